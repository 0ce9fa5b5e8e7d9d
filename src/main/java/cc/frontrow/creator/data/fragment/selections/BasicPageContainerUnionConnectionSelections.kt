/*
 * Describes how Apollo reads a paged list of page containers: pageInfo, a nullable list of edges
 * and a non-null totalCount. Each edge carries a cursor and a node that may be a singleton, static
 * or dynamic container. The node is read by type: its __typename picks one of three inline
 * fragments. Each of those fragments holds __typename plus the matching Basic*PageContainer
 * spread. Page info and the three container kinds reuse other selection objects, so changes to
 * those trees show up here.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageContainerUnion
import cc.frontrow.creator.data.type.PageContainerUnionEdge
import cc.frontrow.creator.data.type.PageInfo

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * Selection tree for a paged connection of page containers: each node is one of the three container
 * kinds, selected through its own Basic* fragment.
 */
object BasicPageContainerUnionConnectionSelections {
  /**
   * Wraps BasicPageInfoSelections in a PageInfo spread, with __typename read first so the spread's
   * type condition can be checked.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(BasicPageInfoSelections.__root).build()
  )

  /**
   * Read only when the node's __typename is SingletonPageContainer. It then takes
   * BasicSingletonPageContainerSelections' fields.
   */
  private val __onSingletonPageContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingletonPageContainer",
      possibleTypes = listOf("SingletonPageContainer")
    ).selections(BasicSingletonPageContainerSelections.__root).build()
  )

  /**
   * Same wrapping as the singleton branch, for StaticPageContainer nodes and
   * BasicStaticPageContainerSelections.
   */
  private val __onStaticPageContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "StaticPageContainer",
      possibleTypes = listOf("StaticPageContainer")
    ).selections(BasicStaticPageContainerSelections.__root).build()
  )

  /**
   * Same wrapping for DynamicPageContainer nodes. It pulls in the itemRefs connection and its four
   * variables from BasicDynamicPageContainerSelections.
   */
  private val __onDynamicPageContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicPageContainer",
      possibleTypes = listOf("DynamicPageContainer")
    ).selections(BasicDynamicPageContainerSelections.__root).build()
  )

  /**
   * Each inline fragment lists exactly one possible type, so a node whose __typename is, for
   * example, StaticPageContainer matches only the second branch. A node of any other type keeps
   * only __typename. A new container kind needs its own branch here and a matching private list
   * above.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SingletonPageContainer",
      possibleTypes = listOf("SingletonPageContainer")
    ).selections(__onSingletonPageContainer).build(),
    CompiledFragment.Builder(
      typeCondition = "StaticPageContainer",
      possibleTypes = listOf("StaticPageContainer")
    ).selections(__onStaticPageContainer).build(),
    CompiledFragment.Builder(
      typeCondition = "DynamicPageContainer",
      possibleTypes = listOf("DynamicPageContainer")
    ).selections(__onDynamicPageContainer).build()
  )

  /**
   * A node may be null while its cursor may not.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = PageContainerUnion.type
    ).selections(__node).build(),
    CompiledField.Builder(
      name = "cursor",
      type = Cursor.type.notNull()
    ).build()
  )

  /**
   * The edges list itself and each edge in it may be null, since list() is applied without
   * notNull. pageInfo and totalCount must always be present.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = PageContainerUnionEdge.type.list()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "totalCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
