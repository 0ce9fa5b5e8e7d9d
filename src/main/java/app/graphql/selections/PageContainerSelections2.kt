/*
 * Builds the selection tree for a paginated list of page containers whose nodes can be one of
 * three container kinds. Each edge node carries __typename and one fragment per kind. Each
 * fragment forwards to a field set kept in another object: PageContainerSelections3 for
 * singletons, PageContainerDetailSelections for static containers and PageContainerSelections for
 * dynamic ones. The init block assigns inner lists before the outer lists that embed them, and
 * reading those objects' fields first initializes them.
 */
package app.graphql.selections

import app.graphql.types.CursorScalar
import app.graphql.types.IntType
import app.graphql.types.PageContainerUnionEdgeType
import app.graphql.types.PageContainerUnionType
import app.graphql.types.PageInfoType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

internal object PageContainerSelections2 {
  private val __pageInfo: List<CompiledSelection>

  private val __SingletonPageContainer: List<CompiledSelection>

  private val __StaticPageContainer: List<CompiledSelection>

  private val __DynamicPageContainer: List<CompiledSelection>

  private val __node_edges: List<CompiledSelection>

  private val __edges: List<CompiledSelection>

  val pageContainerFields: List<CompiledSelection>
  init {
    // Page info is read through a PageInfo fragment backed by
    // PageInfoSelections.pageInfoSelections, the same set used for item connections.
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
    // The three per-kind lists wrap the shared set in a second fragment with the same type
    // condition as the outer one in __node_edges, so a node matches both levels or neither.
    __SingletonPageContainer = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "SingletonPageContainer",
        possibleTypes = listOf("SingletonPageContainer")
      )
      .selections(PageContainerSelections3.pageContainerSelections)
      .build()
    )
    __StaticPageContainer = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "StaticPageContainer",
        possibleTypes = listOf("StaticPageContainer")
      )
      .selections(PageContainerDetailSelections.pageContainerDetailSelections)
      .build()
    )
    __DynamicPageContainer = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "DynamicPageContainer",
        possibleTypes = listOf("DynamicPageContainer")
      )
      .selections(PageContainerSelections.pageContainerFields)
      .build()
    )
    // Example: a node reporting DynamicPageContainer matches only the third fragment, so it is
    // read with PageContainerSelections.pageContainerFields, and the other two branches contribute
    // nothing for that node.
    __node_edges = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = StringType.type.notNull()
      )
      .build(),
      CompiledFragment.Builder(
        typeCondition = "SingletonPageContainer",
        possibleTypes = listOf("SingletonPageContainer")
      )
      .selections(__SingletonPageContainer)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "StaticPageContainer",
        possibleTypes = listOf("StaticPageContainer")
      )
      .selections(__StaticPageContainer)
      .build(),
      CompiledFragment.Builder(
        typeCondition = "DynamicPageContainer",
        possibleTypes = listOf("DynamicPageContainer")
      )
      .selections(__DynamicPageContainer)
      .build()
    )
    // The node may be null, but each edge that is present must carry a non-null cursor.
    __edges = listOf(
      CompiledField.Builder(
        name = "node",
        type = PageContainerUnionType.type
      )
      .selections(__node_edges)
      .build(),
      CompiledField.Builder(
        name = "cursor",
        type = CursorScalar.type.notNull()
      )
      .build()
    )
    // pageInfo and totalCount are non-null, while the edges list and each of its elements may be
    // null.
    pageContainerFields = listOf(
      CompiledField.Builder(
        name = "pageInfo",
        type = PageInfoType.pageInfoType.notNull()
      )
      .selections(__pageInfo)
      .build(),
      CompiledField.Builder(
        name = "edges",
        type = PageContainerUnionEdgeType.type.list()
      )
      .selections(__edges)
      .build(),
      CompiledField.Builder(
        name = "totalCount",
        type = IntType.type.notNull()
      )
      .build()
    )
  }
}
