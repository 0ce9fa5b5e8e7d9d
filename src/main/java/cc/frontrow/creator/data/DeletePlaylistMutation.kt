/*
 * Deletes a playlist from a channel through a GraphQL mutation built from the channelID and
 * playlistID this class holds. Apollo takes the request text, name and id from the companion
 * constants. It serializes the two IDs through the variables adapter and turns the reply into Data
 * via adapter(). The only result is the Boolean that the server returns in deletePlaylist.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.DeletePlaylistMutation_ResponseAdapter
import cc.frontrow.creator.data.adapter.DeletePlaylistMutation_VariablesAdapter
import cc.frontrow.creator.data.selections.DeletePlaylistMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeletePlaylistMutation(
  val channelID: String,
  val playlistID: String
) : Mutation<DeletePlaylistMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    DeletePlaylistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The response adapter fills Data.deletePlaylist from the unaliased deletePlaylist field
   * selected in the document, so the property and field names line up.
   */
  override fun adapter(): Adapter<Data> = DeletePlaylistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Mutation.type).selections(selections =DeletePlaylistMutationSelections.__root).build()
  }

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val deletePlaylist: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "58dcf69618da1db3c65091d56af12f363a33bec1dbff874f130e5ad9a186e952"

    const val OPERATION_NAME: String = "DeletePlaylist"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation DeletePlaylist(\$channelID: ID!, \$playlistID: ID!) { deletePlaylist(ChannelID: \$channelID, PlaylistID: \$playlistID) }"
  }
}
