/*
 * Describes the selection tree for the paged playlists query: a non-null PlaylistConnection for a
 * channel, ordered by orderBy and sliced by the after/before/first/last variables. Each nullable
 * edge wraps an optional node holding the shared Playlist fragment, and pageInfo returns the end
 * cursor of the slice. Nested lists are declared before __root because Kotlin initializes object
 * properties in declaration order, and a forward reference would read null.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPlaylistSelections
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo
import cc.frontrow.creator.data.type.Playlist
import cc.frontrow.creator.data.type.PlaylistConnection
import cc.frontrow.creator.data.type.PlaylistEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PlaylistsQuerySelections {
    private val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("endCursor", Cursor.type).build(),
    )

    private val node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Playlist", listOf("Playlist")).apply {
            selections(BasicPlaylistSelections.__root)
        }.build(),
    )

    private val edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", Playlist.type).apply {
            selections(node)
        }.build(),
    )

    private val playlists: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).apply {
            selections(pageInfo)
        }.build(),
        CompiledField.Builder("edges", PlaylistEdge.type.list()).apply {
            selections(edges)
        }.build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("playlists", PlaylistConnection.type.notNull()).apply {
            // Unlike the page queries, no PageID argument is passed; the six arguments cover
            // channel scope, ordering and the four cursor controls.
            arguments(listOf(
                CompiledArgument.Builder("After", CompiledVariable("after")).build(),
                CompiledArgument.Builder("Before", CompiledVariable("before")).build(),
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build(),
                CompiledArgument.Builder("First", CompiledVariable("first")).build(),
                CompiledArgument.Builder("Last", CompiledVariable("last")).build(),
                CompiledArgument.Builder("OrderBy", CompiledVariable("orderBy")).build(),
            ))
            selections(playlists)
        }.build(),
    )
}
