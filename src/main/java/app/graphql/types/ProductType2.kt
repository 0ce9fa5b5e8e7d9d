package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo object type Product, declared as implementing the Node interface.
 */
object ProductType2 {
    val type: ObjectType = ObjectType.Builder("Product").interfaces(listOf(NodeType.type)).build()
}
