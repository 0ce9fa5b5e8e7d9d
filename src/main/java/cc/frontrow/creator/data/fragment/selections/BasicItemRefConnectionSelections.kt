/*
 * Describes, as a tree of Apollo compiled selections, a paginated connection of item refs. The
 * connection has a list of edges, page info and a total count. Each edge's node and the page info
 * are narrowed by a fragment whose fields are reused by reference from BasicItemRefSelections and
 * BasicPageInfoSelections.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.ItemRef
import cc.frontrow.creator.data.type.ItemRefEdge
import cc.frontrow.creator.data.type.PageInfo

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BasicItemRefConnectionSelections {
  /**
   * The __typename is selected next to the ItemRef fragment so the node's runtime type can be
   * checked against the fragment's type condition before the BasicItemRefSelections fields are
   * applied.
   */
  private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemRef", possibleTypes = listOf("ItemRef")
      ).selections(BasicItemRefSelections.__root).build()
  )

  /**
   * The node has no notNull, so an edge may carry a null node, but every edge must carry a cursor.
   */
  private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(name = "node", type = ItemRef.type).selections(__node).build(),
      CompiledField.Builder(
          name = "cursor", type = Cursor.type.notNull()
      ).build()
  )

  /**
   * Same pattern as the node selection: __typename plus a PageInfo-only fragment.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "PageInfo", possibleTypes = listOf("PageInfo")
      ).selections(BasicPageInfoSelections.__root).build()
  )

  /**
   * ItemRefEdge.type.list() leaves both the list and each edge nullable, while pageInfo and
   * totalCount are required. This list must stay below the private lists because object properties
   * initialise in declaration order.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "edges", type = ItemRefEdge.type.list()
      ).selections(__edges).build(),
      CompiledField.Builder(
          name = "pageInfo", type = PageInfo.type.notNull()
      ).selections(__pageInfo).build(),
      CompiledField.Builder(
          name = "totalCount", type = GraphQLInt.type.notNull()
      ).build()
  )
}
