package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "SearchIndexConnection"; the three lists passed to ObjectType are empty.
 */
object SearchIndexConnectionType {
    val type = ObjectType.Builder("SearchIndexConnection").build()
}
