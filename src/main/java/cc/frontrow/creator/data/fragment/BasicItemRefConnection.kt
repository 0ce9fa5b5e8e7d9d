/*
 * Models one page of item references: optional edges with cursors, page info and a total count.
 * Nodes and page info each pair a __typename with a fragment.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicItemRefConnection(
    val edges: List<Edge?>?,
    val pageInfo: PageInfo,
    val totalCount: Int,
) : Fragment.Data {
  data class Edge(
    val node: Node?,
    val cursor: Any,
  )

  data class Node(
    val __typename: String,
    val basicItemRef: BasicItemRef,
  )

  data class PageInfo(
    val __typename: String,
    val basicPageInfo: BasicPageInfo,
  )
}
