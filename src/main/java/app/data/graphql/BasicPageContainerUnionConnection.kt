/*
 * Fragment data for a paged connection: paging info, optional edges and a total count.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class BasicPageContainerUnionConnection(
    val pageInfo: PageInfo,
    val edges: List<PageEdge?>?,
    val totalCount: Int
): Fragment.Data
