/*
 * Describes the cursor-paginated search field as a tree built from the leaves up. The pageInfo and
 * cursor leaves come first, then a PageItem fragment under pageItem, that under node, node and
 * cursor under edges, and edges with pageInfo under search. Eight arguments take paging, channel,
 * content type, filter and ordering from operation variables. Every nested list must be declared
 * above the field that uses it, since object properties initialize in textual order.
 */
package app.graphql

import app.graphql.selections.PageItemSelections
import app.graphql.types.BooleanType
import app.graphql.types.CursorScalar
import app.graphql.types.PageInfoType
import app.graphql.types.PageItemType
import app.graphql.types.SearchIndexConnectionType
import app.graphql.types.SearchIndexEdgeType
import app.graphql.types.SearchIndexType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

/**
 * GraphQL field selections for the search field.
 */
object SearchPageFields {
    // hasNextPage field
    private val hasNextPageType = BooleanType.type.notNull()
    private val hasNextPageField = CompiledField.Builder(
        "hasNextPage",
        hasNextPageType
    ).build()

    // endCursor field
    private val cursorType = CursorScalar.type
    private val endCursorField = CompiledField.Builder(
        "endCursor",
        cursorType
    ).build()

    /**
     * hasNextPage is non-null while endCursor, typed with the nullable CursorScalar, may be
     * absent.
     */
    val pageInfoSelections: List<CompiledSelection> = listOf(hasNextPageField, endCursorField)

    // PageItem inline fragment
    private val typenameType = StringType.type.notNull()
    private val typenameField = CompiledField.Builder(
        "__typename",
        typenameType
    ).build()
    private val pageItemPossibleTypes = listOf("PageItem")
    /**
     * __typename comes first so the runtime can decide per item whether the PageItem fragment
     * applies. Its fields from PageItemSelections are read only when the typename matches
     * pageItemPossibleTypes.
     */
    val pageItemSelections: List<CompiledSelection> = listOf(
        typenameField,
        CompiledFragment.Builder("PageItem", pageItemPossibleTypes).selections(PageItemSelections.itemSelections).build()
    )

    // pageItem field
    private val pageItemType = PageItemType.pageItemType
    private val pageItemField = CompiledField.Builder(
        "pageItem",
        pageItemType
    ).selections(pageItemSelections).build()

    val pageItemEdgeSelections: List<CompiledSelection> = listOf(pageItemField)

    // cursor field
    private val cursorFieldType = cursorType.notNull()
    /**
     * This wraps the same CursorScalar as endCursor but adds notNull(), so every edge must carry a
     * cursor.
     */
    private val cursorField = CompiledField.Builder(
        "cursor",
        cursorFieldType
    ).build()

    // node field
    private val nodeType = SearchIndexType.type
    /**
     * node is nullable and selects only pageItem, so each result reads as edges, then node, then
     * pageItem, then the PageItem fragment.
     */
    private val nodeField = CompiledField.Builder(
        "node",
        nodeType
    ).selections(pageItemEdgeSelections).build()

    val edgeNodeSelections: List<CompiledSelection> = listOf(cursorField, nodeField)

    // edges and pageInfo fields
    private val pageInfoType = PageInfoType.pageInfoType.notNull()
    private val pageInfoField = CompiledField.Builder(
        "pageInfo",
        pageInfoType
    ).selections(pageInfoSelections).build()

    /**
     * edges is a nullable list of nullable edges, unlike pageInfo, which is non-null.
     */
    private val edgesType = SearchIndexEdgeType.type.list()
    val edgesField: List<CompiledSelection> = listOf(
        pageInfoField,
        CompiledField.Builder(
            "edges",
            edgesType
        ).selections(edgeNodeSelections).build()
    )

    // search field with arguments
    private val searchType = SearchIndexConnectionType.type.notNull()

    private val afterArgument = CompiledArgument("After", CompiledVariable("after"))
    private val beforeArgument = CompiledArgument("Before", CompiledVariable("before"))
    private val channelIdArgument = CompiledArgument("ChannelID", CompiledVariable("channelID"))
    /**
     * ContentType reads the variable named conteTypeFilter, spelled as here, so the operation must
     * declare that exact name for a value to be supplied.
     */
    private val contentTypeArgument = CompiledArgument("ContentType", CompiledVariable("conteTypeFilter"))
    private val filterArgument = CompiledArgument("Filter", CompiledVariable("filter"))
    private val firstArgument = CompiledArgument("First", CompiledVariable("first"))
    private val lastArgument = CompiledArgument("Last", CompiledVariable("last"))
    private val orderByArgument = CompiledArgument("OrderBy", CompiledVariable("orderBy"))

    /**
     * All eight arguments are attached to search, and each value is resolved by variable name when
     * the operation runs.
     */
    private val searchArguments: List<CompiledArgument> = arrayOf(
        afterArgument,
        beforeArgument,
        channelIdArgument,
        contentTypeArgument,
        filterArgument,
        firstArgument,
        lastArgument,
        orderByArgument
    ).asList()

    val searchField: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "search",
            searchType
        ).arguments(searchArguments).selections(edgesField).build()
    )
}
