/*
 * Describes, as an Apollo compiled selection tree, what the pageContainers query asks for: one
 * non-null connection field whose arguments are all bound to operation variables. Its body is the
 * shared PageContainerUnionConnection fragment. The private list is built first and then nested
 * into __root, the only public entry point. Kotlin runs object property initializers top to
 * bottom, so the nested list must stay declared above __root, or it would be read as null when
 * __root is built.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPageContainerUnionConnectionSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageContainerUnionConnection
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object PageContainersQuerySelections {
    private val pageContainers: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PageContainerUnionConnection", listOf("PageContainerUnionConnection")).apply {
            selections(BasicPageContainerUnionConnectionSelections.__root)
        }.build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageContainers", PageContainerUnionConnection.type.notNull()).apply {
            // Capitalized names are the schema's argument names; the lowercase CompiledVariable
            // names are resolved from the operation's variables when the selection is evaluated.
            arguments(listOf(
                CompiledArgument.Builder("After", CompiledVariable("after")).build(),
                CompiledArgument.Builder("Before", CompiledVariable("before")).build(),
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build(),
                CompiledArgument.Builder("First", CompiledVariable("first")).build(),
                CompiledArgument.Builder("Last", CompiledVariable("last")).build(),
                CompiledArgument.Builder("OrderBy", CompiledVariable("orderBy")).build(),
                CompiledArgument.Builder("PageID", CompiledVariable("pageID")).build(),
            ))
            selections(pageContainers)
        }.build(),
    )
}
