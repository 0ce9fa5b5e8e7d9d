package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes the schema type "DeepLink"; the three lists passed to ObjectType are empty.
 */
object DeepLinkType {
    val type = ObjectType.Builder("DeepLink").build()
}
