package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "EmptyPageItemResult"; the three lists passed to ObjectType are empty.
 */
object EmptyPageItemResultType {
    val type = ObjectType.Builder("EmptyPageItemResult").build()
}
