package app.graphql

import app.di2.ApolloUtils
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

/**
 * GraphQL field selections for the search field.
 */
object SearchPageFields {
    // hasNextPage field
    private val hasNextPageType = ApolloUtils.checkedFragment(BooleanType.type, "hasNextPage", "name", "type")
    /**
     * Positional order is name, type, alias, conditions, arguments, selections; null alias means
     * the response key is the field name itself.
     */
    private val hasNextPageField = CompiledField(
        "hasNextPage",
        hasNextPageType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    // endCursor field
    private val cursorType = CursorScalar.type
    private val endCursorField = CompiledField(
        "endCursor",
        cursorType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    /**
     * List order is the order the fields appear in the selection set for pageInfo.
     */
    val pageInfoSelections: List<CompiledSelection> = listOf(hasNextPageField, endCursorField)

    // PageItem inline fragment
    private val typenameType = ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type")
    private val typenameField = CompiledField(
        "__typename",
        typenameType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )
    /**
     * The fragment only applies when the returned typename is among these possible types, so
     * __typename is selected alongside it.
     */
    private val pageItemPossibleTypes = ApolloUtils.checkedPossibleTypes("PageItem", "PageItem", "typeCondition", "possibleTypes")
    /**
     * __typename comes first so the concrete type is known before the PageItem fragment's fields
     * are read.
     */
    val pageItemSelections: List<CompiledSelection> = listOf(
        typenameField,
        CompiledFragment("PageItem", pageItemPossibleTypes, emptyList(), PageItemSelections.itemSelections)
    )

    // pageItem field
    private val pageItemType = PageItemType.pageItemType
    /**
     * Its sub-selections are the typename-plus-fragment list above, so pageItem is read only
     * through the PageItem fragment.
     */
    private val pageItemField = CompiledField(
        "pageItem",
        pageItemType,
        null,
        emptyList(),
        emptyList(),
        pageItemSelections
    )

    val pageItemEdgeSelections: List<CompiledSelection> = listOf(pageItemField)

    // cursor field
    private val cursorFieldType = ApolloUtils.checkedFragment(cursorType, "cursor", "name", "type")
    private val cursorField = CompiledField(
        "cursor",
        cursorFieldType,
        null,
        emptyList(),
        emptyList(),
        emptyList()
    )

    // node field
    private val nodeType = SearchIndexType.type
    /**
     * Each node selects only pageItem; other SearchIndex fields are never requested here.
     */
    private val nodeField = CompiledField(
        "node",
        nodeType,
        null,
        emptyList(),
        emptyList(),
        pageItemEdgeSelections
    )

    /**
     * Edge order is cursor then node; the cursor is what a later request passes back as the After
     * or Before argument.
     */
    val edgeNodeSelections: List<CompiledSelection> = listOf(cursorField, nodeField)

    // edges and pageInfo fields
    private val pageInfoType = ApolloUtils.checkedDefinition(PageInfoType.pageInfoType, "pageInfo", "name", "type")
    private val pageInfoField = CompiledField(
        "pageInfo",
        pageInfoType,
        null,
        emptyList(),
        emptyList(),
        pageInfoSelections
    )

    private val edgesType = ApolloUtils.checkedType(SearchIndexEdgeType.type, "edges", "name", "type")
    /**
     * pageInfo is listed before edges and both sit directly under search, giving connection-style
     * paging.
     */
    val edgesField: List<CompiledSelection> = listOf(
        pageInfoField,
        CompiledField(
            "edges",
            edgesType,
            null,
            emptyList(),
            emptyList(),
            edgeNodeSelections
        )
    )

    // search field with arguments
    private val searchType = ApolloUtils.checkedDefinition(SearchIndexConnectionType.type, "search", "name", "type")

    /**
     * After is bound directly to the operation variable "after", while the other arguments go
     * through ApolloUtils.checkedName.
     */
    private val afterArgument = CompiledArgument("After", CompiledVariable("after"))
    private val beforeArgument = CompiledArgument("Before", ApolloUtils.checkedName("before", "Before", "name"))
    private val channelIdArgument = CompiledArgument("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"))
    private val contentTypeArgument = CompiledArgument("ContentType", ApolloUtils.checkedName("conteTypeFilter", "ContentType", "name"))
    private val filterArgument = CompiledArgument("Filter", ApolloUtils.checkedName("filter", "Filter", "name"))
    private val firstArgument = CompiledArgument("First", ApolloUtils.checkedName("first", "First", "name"))
    private val lastArgument = CompiledArgument("Last", ApolloUtils.checkedName("last", "Last", "name"))
    private val orderByArgument = CompiledArgument("OrderBy", ApolloUtils.checkedName("orderBy", "OrderBy", "name"))

    /**
     * Argument names are capitalised as the schema expects, while the variable names they bind to
     * stay camel-cased as written.
     */
    private val searchArguments: List<CompiledArgument> = ApolloUtils.listOfFields(arrayOf(
        afterArgument,
        beforeArgument,
        channelIdArgument,
        contentTypeArgument,
        filterArgument,
        firstArgument,
        lastArgument,
        orderByArgument
    ), "arguments", edgesField, "selections")

    /**
     * Any of these eight arguments may be left unset by the caller; which ones must be set depends
     * on the schema.
     */
    val searchField: List<CompiledSelection> = listOf(
        CompiledField(
            "search",
            searchType,
            null,
            emptyList(),
            searchArguments,
            edgesField
        )
    )
}
