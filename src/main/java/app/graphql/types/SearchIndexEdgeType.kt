package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

/**
 * Describes "SearchIndexEdge"; the three lists passed to ObjectType are empty.
 */
object SearchIndexEdgeType {
    val type = ObjectType.Builder("SearchIndexEdge").build()
}
