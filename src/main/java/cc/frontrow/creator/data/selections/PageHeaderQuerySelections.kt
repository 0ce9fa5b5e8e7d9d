/*
 * Describes the selection tree for a single pageHeader lookup: a non-null field keyed by three
 * variable-bound arguments whose body is the shared PageHeader fragment. The inner list must stay
 * above __root because the object initializes its properties in declaration order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageHeaderSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageHeader
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object PageHeaderQuerySelections {
    private val pageHeader: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PageHeader", listOf("PageHeader")).apply {
            selections(BasicPageHeaderSelections.__root)
        }.build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageHeader", PageHeader.type.notNull()).apply {
            arguments(listOf(
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build(),
                CompiledArgument.Builder("PageHeaderID", CompiledVariable("pageHeaderID")).build(),
                CompiledArgument.Builder("PageID", CompiledVariable("pageID")).build(),
            ))
            selections(pageHeader)
        }.build(),
    )
}
