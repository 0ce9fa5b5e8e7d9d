/*
 * Describes the selection tree for listing page headers by channel and page: a non-null connection
 * whose edges each wrap an optional node holding the shared PageHeader fragment. Lists are nested
 * bottom-up, from node into edges, edges into pageHeaders and pageHeaders into __root, mirroring
 * the response shape. Each must be declared before the list that uses it, since object properties
 * initialize in order. No cursor arguments or pageInfo are selected.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageHeaderSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageHeader
import cc.frontrow.creator.data.type.PageHeaderConnection
import cc.frontrow.creator.data.type.PageHeaderEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PageHeadersQuerySelections {
    private val node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PageHeader", listOf("PageHeader")).apply {
            selections(BasicPageHeaderSelections.__root)
        }.build(),
    )

    private val edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", PageHeader.type).apply {
            selections(node)
        }.build(),
    )

    private val pageHeaders: List<CompiledSelection> = listOf(
        CompiledField.Builder("edges", PageHeaderEdge.type.list()).apply {
            selections(edges)
        }.build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageHeaders", PageHeaderConnection.type.notNull()).apply {
            arguments(listOf(
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build(),
                CompiledArgument.Builder("PageID", CompiledVariable("pageID")).build(),
            ))
            selections(pageHeaders)
        }.build(),
    )
}
