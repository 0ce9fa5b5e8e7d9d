package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Holds the Apollo schema object type named Price, without interfaces.
 */
object PriceType {
    val type: ObjectType = ObjectType.Builder("Price").build()
}
