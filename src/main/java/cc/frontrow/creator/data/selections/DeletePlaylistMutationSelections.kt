/*
 * Describes the deletePlaylist mutation for Apollo as one non-null Boolean field with no nested
 * selection. Both of its arguments come from operation variables.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
  "UNCHECKED_CAST",
  "UNUSED_EXPRESSION",
  "RedundantExplicitType",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "PrivatePropertyName",
)
public object DeletePlaylistMutationSelections {
  /**
   * The schema names are ChannelID and PlaylistID and the variable keys are channelID and
   * playlistID, so renaming only one side leaves the argument without a value.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deletePlaylist",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "PlaylistID",
        value = CompiledVariable("playlistID")
      ).build()
    )).build()
  )
}
