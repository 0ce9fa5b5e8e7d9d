/*
 * Describes the selection tree for one playlist: a non-null Playlist field looked up by channel
 * and playlist id, carrying the shared Playlist fragment plus an items connection of playlist
 * items. No arguments are passed to items, and each edge's optional node carries the shared
 * PlaylistItem fragment. Lists are declared innermost first: pageInfo and node before edges, edges
 * before items, and items before playlist. This order matters because object properties initialize
 * top to bottom and __root reads them all.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPlaylistItemSelections
import cc.frontrow.creator.data.fragment.selections.BasicPlaylistSelections
import cc.frontrow.creator.data.type.Cursor
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.PageInfo
import cc.frontrow.creator.data.type.Playlist
import cc.frontrow.creator.data.type.PlaylistItem
import cc.frontrow.creator.data.type.PlaylistItemConnection
import cc.frontrow.creator.data.type.PlaylistItemEdge
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object PlaylistQuerySelections {
    /**
     * Only endCursor is selected and hasNextPage is not, so this selection yields a cursor but no
     * flag for whether more items exist.
     */
    private val pageInfo: List<CompiledSelection> = listOf(
        CompiledField.Builder("endCursor", Cursor.type).build(),
    )

    private val node: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("PlaylistItem", listOf("PlaylistItem")).apply {
            selections(BasicPlaylistItemSelections.__root)
        }.build(),
    )

    private val edges: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", PlaylistItem.type).apply {
            selections(node)
        }.build(),
    )

    private val items: List<CompiledSelection> = listOf(
        CompiledField.Builder("pageInfo", PageInfo.type.notNull()).apply {
            selections(pageInfo)
        }.build(),
        CompiledField.Builder("edges", PlaylistItemEdge.type.list()).apply {
            selections(edges)
        }.build(),
    )

    /**
     * The fragment and the items field sit side by side: __typename gates the fragment's fields,
     * while items is selected unconditionally on the same object.
     */
    private val playlist: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Playlist", listOf("Playlist")).apply {
            selections(BasicPlaylistSelections.__root)
        }.build(),
        CompiledField.Builder("items", PlaylistItemConnection.type.notNull()).apply {
            selections(items)
        }.build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("playlist", Playlist.type.notNull()).apply {
            arguments(listOf(
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build(),
                CompiledArgument.Builder("PlaylistID", CompiledVariable("playlistID")).build(),
            ))
            selections(playlist)
        }.build(),
    )
}
