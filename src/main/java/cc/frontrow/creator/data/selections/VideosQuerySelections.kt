/*
 * Describes, as Apollo compiled selections, a paged video list query. Selections nest in the order
 * __root, then videos with __videos, then pageInfo with __pageInfo and edges with __edges, then
 * node with __node, then BasicVideoSelections. Each child list is declared above the list that
 * uses it, because object properties initialise in textual order. Only __root is public; the other
 * lists exist solely to be nested inside it.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicVideoSelections
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo
import cc.frontrow.creator.data.type.Video
import cc.frontrow.creator.data.type.VideoConnection
import cc.frontrow.creator.data.type.VideoEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object VideosQuerySelections {
    /**
     * Both booleans are non-null, so every page reports whether more items exist in each
     * direction. The two cursors lack notNull, so a response may carry null for them. For example,
     * a page with no edges can leave both cursors null.
     */
    private val __pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasNextPage",
            type = GraphQLBoolean.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "hasPreviousPage",
            type = GraphQLBoolean.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "endCursor",
            type = Cursor.type
        ).build(), 
        CompiledField.Builder(
            name = "startCursor",
            type = Cursor.type
        ).build()
    )

    /**
     * Fetching __typename lets each node be checked against the Video type condition. When it
     * matches, the fields shared through BasicVideoSelections are read, the same fields the
     * single-video query uses.
     */
    private val __node: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf(
              "Video"
            )
        ).selections(BasicVideoSelections.__root
        ).build()
    )

    /**
     * The node field is nullable, so an edge can arrive without a video. Readers must handle a
     * null node.
     */
    private val __edges: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = Video.type
        ).selections(__node
        ).build()
    )

    /**
     * totalCount and pageInfo are non-null. edges uses list() without notNull, so both the list
     * and each of its entries may be null in a response.
     */
    private val __videos: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "totalCount",
            type = GraphQLInt.type.notNull()
        ).build(), 
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfo.type.notNull()
        ).selections(__pageInfo
        ).build(), 
        CompiledField.Builder(
            name = "edges",
            type = VideoEdge.type.list()
        ).selections(__edges
        ).build()
    )

    /**
     * Six schema arguments map to same-named lowercase variables: After, Before, ChannelID,
     * Filter, First and Last. They allow paging forward with first and after, or backward with
     * last and before, within one channel under an optional filter.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "videos",
            type = VideoConnection.type.notNull()
        ).arguments(listOf(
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
            ).build()
        )).selections(__videos
        ).build()
    )
}
