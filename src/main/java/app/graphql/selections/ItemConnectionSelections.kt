/*
 * Builds, once per process, a fixed tree of selection descriptions for a paginated item
 * connection: its edges, its page info and its total count. The init block assembles the tree from
 * the inside out, because each outer list embeds inner lists and those vals must be assigned
 * before they are read. Item nodes reuse PageContainerItemSelections.pageContainerItemFields, and
 * page info reuses PageInfoSelections.pageInfoSelections. Reading either field here first
 * initializes that object.
 */
package app.graphql.selections

import app.graphql.types.CursorScalar
import app.graphql.types.IntType
import app.graphql.types.ItemRefEdgeType
import app.graphql.types.ItemRefType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object ItemConnectionSelections {
  private val __typename_node_node: List<CompiledSelection>

  private val __edges_node_node: List<CompiledSelection>

  private val __pageInfo: List<CompiledSelection>

  val connectionSelections: List<CompiledSelection>
  init {
    // Each node gets a non-null __typename plus a fragment that applies only when that name is
    // ItemRef, so the shared item fields are read only from ItemRef objects.
    __typename_node_node = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "ItemRef",
        possibleTypes = listOf("ItemRef")
      )
      .selections(PageContainerItemSelections.pageContainerItemFields)
      .build()
    )
    __edges_node_node = listOf(
      CompiledField.Builder(
        name = "node",
        type = ItemRefType.type
      )
      .selections(__typename_node_node)
      .build(),
      CompiledField.Builder(
        name = "cursor",
        type = CursorScalar.type.notNull()
      )
      .build()
    )
    __pageInfo = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "PageInfo",
        possibleTypes = listOf("PageInfo")
      )
      .selections(PageInfoSelections.pageInfoSelections)
      .build()
    )
    // Only totalCount and pageInfo are non-null. The edges list, its elements and each edge's node
    // may all be null.
    connectionSelections = listOf(
      CompiledField.Builder(
        name = "edges",
        type = ItemRefEdgeType.type.list()
      )
      .selections(__edges_node_node)
      .build(),
      CompiledField.Builder(
        name = "pageInfo",
        type = PageInfoType.pageInfoType.notNull()
      )
      .selections(__pageInfo)
      .build(),
      CompiledField.Builder(
        name = "totalCount",
        type = IntType.type.notNull()
      )
      .build()
    )
  }
}
