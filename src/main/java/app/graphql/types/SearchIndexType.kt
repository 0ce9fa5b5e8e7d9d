package app.graphql.types

import com.apollographql.apollo3.api.S_2

object SearchIndexType {
    /**
     * Unlike the empty-list types, SearchIndex lists NodeType in its third argument.
     */
    val type = S_2(
        "SearchIndex",
        emptyList(),
        listOf(NodeType.type),
        emptyList()
    )
}
