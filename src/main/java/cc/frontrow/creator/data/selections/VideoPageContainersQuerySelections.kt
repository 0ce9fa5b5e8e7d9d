/*
 * Describes the response shape of the videoPageContainers query, a cursor-paged connection of page
 * containers. __root is one non-null videoPageContainers field that takes seven arguments, all
 * read from operation variables. Its child list adds __typename and applies the shared
 * BasicPageContainerUnionConnectionSelections under a PageContainerUnionConnection type condition.
 * That shared fragment, not this object, decides which connection fields are read.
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

@Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public object VideoPageContainersQuerySelections {
    /**
     * Initialized before __root, which embeds it. The fragment's only possible type is
     * PageContainerUnionConnection, so its fields are read only when __typename matches that name
     * exactly.
     */
    private val videoPageContainers: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageContainerUnionConnection",
            possibleTypes = listOf(
                "PageContainerUnionConnection"
            )
        ).selections(
            selections = BasicPageContainerUnionConnectionSelections.__root
        ).build()
    )

    /**
     * After, Before, First and Last are the connection's paging controls, taken from $after,
     * $before, $first and $last. OrderBy, ChannelID and PageID come from $orderBy, $channelID and
     * $pageID. Apollo's normalized cache by default keys a field with arguments by their resolved
     * values, so a request with first 10 after cursor A and one with first 10 after cursor B are
     * stored as separate entries. Arguments are listed in alphabetical order of name.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "videoPageContainers",
            type = PageContainerUnionConnection.type.notNull()
        ).arguments(
            listOf(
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
                ).build(),
                CompiledArgument.Builder(
                    name = "PageID",
                    value = CompiledVariable("pageID")
                ).build()
            )
        ).selections(
            selections = videoPageContainers
        ).build()
    )
}
