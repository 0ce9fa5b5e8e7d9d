package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Describes "SearchIndexEdge"; the three lists passed to S_2 are empty.
 */
object SearchIndexEdgeType {
    val type = S_2(
        "SearchIndexEdge",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
