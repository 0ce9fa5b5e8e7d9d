package app.data.graphql

import com.apollographql.apollo3.api.K_2

/**
 * totalCount is always present even when edges is null.
 */
data class BasicPageContainerUnionConnection(
    val pageInfo: PageInfo,
    val edges: List<PageEdge?>?,
    val totalCount: Int
): K_2
