/*
 * Sends a GraphQL mutation that updates one playlist of a channel. The three constructor values
 * are written out as variables by the variables adapter and sent with the document text. The
 * response adapter reads the reply into Data, whose single playlist is parsed as the BasicPlaylist
 * fragment. The methods only return constants or delegate, so an instance holds nothing beyond its
 * three values.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.UpdatePlaylistMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.UpdatePlaylistMutation_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicPlaylist
import cc.frontrow.creator.data.selections.UpdatePlaylistMutationSelections
import cc.frontrow.creator.data.type.UpdatePlaylistInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdatePlaylistMutation(
  val channelID: String,
  val playlistID: String,
  val input: UpdatePlaylistInput
) : Mutation<UpdatePlaylistMutation.Data> {
  /**
   * This repeats the OPERATION_ID literal rather than referring to it, so editing one of the two
   * alone makes id() and the constant disagree.
   */
  override fun id(): String =
      "572dc9dd31b19ec43bb5069a1b9f5abca5489a302a2edacd82adb4bbdef24240"

  override fun name(): String = OPERATION_NAME


  override fun document(): String = OPERATION_DOCUMENT


  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdatePlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdatePlaylistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder("data",
          cc.frontrow.creator.data.type.Mutation.type).selections(UpdatePlaylistMutationSelections.__root).build()

  data class Data(
    val updatePlaylist: UpdatePlaylist
  ) : Mutation.Data

  data class UpdatePlaylist(
    val __typename: String,
    val basicPlaylist: BasicPlaylist
  )

  companion object {
    const val OPERATION_ID: String =
        "572dc9dd31b19ec43bb5069a1b9f5abca5489a302a2edacd82adb4bbdef24240"

    const val OPERATION_NAME: String = "UpdatePlaylist"

    /**
     * The fragment definition is appended after the mutation because the body spreads
     * ...BasicPlaylist, and GraphQL rejects a document that spreads an undefined fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdatePlaylist(\$channelID: ID!, \$playlistID: ID!, \$input: UpdatePlaylistInput!) { updatePlaylist(ChannelID: \$channelID, PlaylistID: \$playlistID, Input: \$input) { __typename ...BasicPlaylist } }  fragment BasicPlaylist on Playlist { id title visibility }"
  }
}
