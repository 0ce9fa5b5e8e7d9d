package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Upsell implements the Node interface, so NodeType must initialize first.
 */
object UpsellType {
    val type: ObjectType = ObjectType.Builder(name = "Upsell")
        .interfaces(listOf(NodeType.type))
        .build()
}
