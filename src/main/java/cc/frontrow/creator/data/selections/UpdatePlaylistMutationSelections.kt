/*
 * Describes the compiled selections for the root field updatePlaylist, which takes channelID,
 * input and playlistID and returns a non-null Playlist. __root carries the arguments and nests
 * __updatePlaylist, which reads __typename and then the BasicPlaylistSelections fields behind a
 * Playlist fragment. The nested list is declared first because object properties initialize in
 * source order, and __root reads it while it is being built.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPlaylistSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Playlist
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are built once, when the object is first accessed, and are shared from then on.
 */
object UpdatePlaylistMutationSelections {
    /**
     * The non-null __typename is checked against the Playlist type condition. Because Playlist is
     * the fragment's only possible type, its fields apply whenever that name is returned.
     */
    private val __updatePlaylist = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Playlist", 
            possibleTypes = listOf("Playlist")
        )
        .selections(
            selections = BasicPlaylistSelections.__root            
        )
        .build()
    )
    
    /**
     * Each argument value comes from the operation variable named in its string, for example
     * PlaylistID from playlistID. Renaming a variable in the operation requires the same change
     * here.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePlaylist", 
            type = Playlist.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID", 
                    value = CompiledVariable("channelID")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "Input", 
                    value = CompiledVariable("input")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "PlaylistID", 
                    value = CompiledVariable("playlistID")
                )
                .build()
            )            
        )
        .selections(
            selections = __updatePlaylist        
        )
        .build()
    )
}
