/*
 * Holds one page of a paged connection of page containers as Apollo fragment data: paging details,
 * a nullable list of nullable edges, and a total count.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicPageContainerUnionConnection(
  val pageInfo: PageInfo,
  val edges: List<Edge?>?,
  val totalCount: Int,
) : Fragment.Data {
  data class PageInfo(
    val __typename: String,
    val basicPageInfo: BasicPageInfo,
  )

  /**
   * The cursor is typed Any, so any use of it needs a cast or a type check.
   */
  data class Edge(
    val node: Node?,
    val cursor: Any,
  )

  /**
   * Each On field is nullable, so a reader null-checks each one to find which container shape this
   * node carries.
   */
  data class Node(
    val __typename: String,
    val onSingletonPageContainer: OnSingletonPageContainer?,
    val onStaticPageContainer: OnStaticPageContainer?,
    val onDynamicPageContainer: OnDynamicPageContainer?,
  )

  data class OnSingletonPageContainer(
    val __typename: String,
    val basicSingletonPageContainer: BasicSingletonPageContainer,
  )

  data class OnStaticPageContainer(
    val __typename: String,
    val basicStaticPageContainer: BasicStaticPageContainer,
  )

  data class OnDynamicPageContainer(
    val __typename: String,
    val basicDynamicPageContainer: BasicDynamicPageContainer,
  )
}
