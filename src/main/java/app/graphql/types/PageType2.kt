package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo object type Page, declared as implementing the Node interface.
 */
object PageType2 {
    val type: ObjectType = ObjectType.Builder("Page").interfaces(listOf(NodeType.type)).build()
}
