/*
 * Maps DeletePlaylistMutation response data to and from JSON with a single required Boolean,
 * deletePlaylist.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeletePlaylistMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeletePlaylistMutation, holding one Boolean field
object DeletePlaylistMutation_ResponseAdapter {
  object Data : Adapter<DeletePlaylistMutation.Data> {
    /**
     * The 0 branch below depends on deletePlaylist being at position 0 in this list.
     */
    val RESPONSE_NAMES: List<String> = listOf("deletePlaylist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePlaylistMutation.Data {
      var _deletePlaylist: Boolean? = null
      while (true) {
        // The loop ends on any selectName result other than 0, including the end of the object. A
        // duplicate deletePlaylist key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePlaylist = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws NullPointerException when deletePlaylist never appeared in the object.
      return DeletePlaylistMutation.Data(
        deletePlaylist = _deletePlaylist!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePlaylistMutation.Data) {
      writer.name("deletePlaylist")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePlaylist)
    }
  }
}
