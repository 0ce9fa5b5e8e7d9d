/*
 * Holds paging info and a list of edges; the list and its entries may be null.
 */
package app.graphql.operations

data class Search(
    val pageInfo: PageInfo2,
    val edges: List<Edge?>?,
)
