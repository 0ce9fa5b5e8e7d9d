package app.graphql.types

import com.apollographql.apollo3.api.S_2

object PageHeaderType {
    /**
     * PageHeader lists NodeType in its third argument, like Channel and SearchIndex.
     */
    val type = S_2(
        "PageHeader",
        emptyList(),
        listOf(NodeType.type),
        emptyList()
    )
}
