/*
 * Describes the selection tree for the paged page query: a non-null PageItemConnection filtered by
 * channel, page, page type and order, and sliced by the Relay-style after/before/first/last
 * variables. The response carries pageInfo for cursor state and a nullable list of edges. Each
 * edge has an optional node that holds the shared PageItem fragment behind a __typename check.
 * Nested lists sit above __root because object properties initialize in declaration order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageItemSelections
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo
import cc.frontrow.creator.data.type.PageItem
import cc.frontrow.creator.data.type.PageItemConnection
import cc.frontrow.creator.data.type.PageItemEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PageQuerySelections {
    /**
     * endCursor is nullable while hasNextPage is declared non-null; together they give the cursor
     * and the stop condition for requesting the following slice through the after variable.
     */
    private val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("endCursor", Cursor.type).build(),
        CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
    )

    private val node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PageItem", listOf("PageItem")).apply {
            selections(BasicPageItemSelections.__root)
        }.build(),
    )

    private val edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", PageItem.type).apply {
            selections(node)
        }.build(),
    )

    private val page: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).apply {
            selections(pageInfo)
        }.build(),
        CompiledField.Builder("edges", PageItemEdge.type.list()).apply {
            selections(edges)
        }.build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("page", PageItemConnection.type.notNull()).apply {
            // There are eight arguments, each read from the operation variable of the same name in
            // lower camel case; PageType is the one this query adds beyond the argument set of the
            // pageContainers query.
            arguments(listOf(
                CompiledArgument.Builder("After", CompiledVariable("after")).build(),
                CompiledArgument.Builder("Before", CompiledVariable("before")).build(),
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build(),
                CompiledArgument.Builder("First", CompiledVariable("first")).build(),
                CompiledArgument.Builder("Last", CompiledVariable("last")).build(),
                CompiledArgument.Builder("OrderBy", CompiledVariable("orderBy")).build(),
                CompiledArgument.Builder("PageID", CompiledVariable("pageID")).build(),
                CompiledArgument.Builder("PageType", CompiledVariable("pageType")).build(),
            ))
            selections(page)
        }.build(),
    )
}
