/*
 * Describes what the createPlaylist mutation returns: the new playlist's __typename and the shared
 * basic playlist fields. The input variable is passed through as the Input argument.
 * __createPlaylist precedes __root because the object's properties initialize in declaration
 * order.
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

object CreatePlaylistMutationSelections {
  /**
   * __typename lets the Playlist type condition be checked; Playlist is the only type the fragment
   * applies to.
   */
  private val __createPlaylist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Playlist",
      possibleTypes = listOf("Playlist")
    ).selections(BasicPlaylistSelections.__root).build()
  )

  /**
   * createPlaylist is non-null, so a successful result always carries the playlist selected by the
   * fragment above.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createPlaylist",
      type = Playlist.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createPlaylist).build()
  )
}
