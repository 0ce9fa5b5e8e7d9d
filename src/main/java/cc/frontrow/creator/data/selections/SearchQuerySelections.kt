/*
 * Maps the paginated search query onto nested Apollo selections. Data flows search, then edges,
 * then node, then pageItem, and each page item is filled from the shared BasicPageItemSelections.
 * pageInfo contributes only endCursor. The private lists are built innermost first, so each one
 * already exists when the list above it references it, ending in __root, which binds all eight
 * search arguments to operation variables.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageItemSelections
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo
import cc.frontrow.creator.data.type.PageItem
import cc.frontrow.creator.data.type.SearchIndex
import cc.frontrow.creator.data.type.SearchIndexConnection
import cc.frontrow.creator.data.type.SearchIndexEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object SearchQuerySelections {
  /**
   * Only endCursor is selected from pageInfo, and Cursor.type is not wrapped in
   * CompiledNotNullType, so the cursor may be null.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = Cursor.type
    ).build()
  )

  /**
   * __typename is selected alongside the PageItem inline fragment so the fragment's fields apply
   * only when the returned type name is PageItem.
   */
  private val __pageItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(GraphQLString.type)
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageItem",
      possibleTypes = listOf("PageItem")
    ).selections(
      selections = BasicPageItemSelections.__root
    ).build()
  )

  /**
   * A SearchIndex node carries one nullable pageItem, and a null pageItem leaves no page item
   * fields to read.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageItem",
      type = PageItem.type
    ).selections(
      selections = __pageItem
    ).build()
  )

  /**
   * Each edge's node is a nullable SearchIndex, so an edge may come back without a node.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = SearchIndex.type
    ).selections(
      selections = __node
    ).build()
  )

  /**
   * pageInfo is non-null, but edges is a nullable list of nullable SearchIndexEdge items, so both
   * the list and any edge in it may be null.
   */
  private val __search: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = CompiledNotNullType(PageInfo.type)
    ).selections(
      selections = __pageInfo
    ).build(),
    CompiledField.Builder(
      name = "edges",
      type = CompiledListType(SearchIndexEdge.type)
    ).selections(
      selections = __edges
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "search",
      type = CompiledNotNullType(SearchIndexConnection.type)
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          name = "After",
          value = CompiledVariable("after")
        ).build(),
        CompiledArgument.Builder(
          name = "Before",
          value = CompiledVariable("before")
        ).build(),
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "ContentType",
          value = CompiledVariable("contentType")
        ).build(),
        CompiledArgument.Builder(
          name = "Filter",
          value = CompiledVariable("filter")
        ).build(),
        CompiledArgument.Builder(
          name = "First",
          value = CompiledVariable("first")
        ).build(),
        CompiledArgument.Builder(
          name = "Last",
          value = CompiledVariable("last")
        ).build(),
        CompiledArgument.Builder(
          name = "OrderBy",
          value = CompiledVariable("orderBy")
        ).build()
      )
    ).selections(
      selections = __search
    ).build()
  )
}
