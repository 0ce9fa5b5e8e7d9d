/*
 * Maps DeletePodcastMutation response data to and from JSON; the only field is deletePodcast, a
 * required Boolean.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeletePodcastMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeletePodcastMutation, holding one Boolean field
object DeletePodcastMutation_ResponseAdapter {
  object Data : Adapter<DeletePodcastMutation.Data> {
    /**
     * selectName reports matches by position in this list, so 0 means deletePodcast.
     */
    val RESPONSE_NAMES: List<String> = listOf("deletePodcast")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePodcastMutation.Data {
      var _deletePodcast: Boolean? = null
      while (true) {
        // Any result other than 0, such as the end of the object, stops the loop. If deletePodcast
        // appears twice, the last value wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePodcast = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If deletePodcast was absent, the local stays null and !! throws NullPointerException.
      return DeletePodcastMutation.Data(
        deletePodcast = _deletePodcast!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePodcastMutation.Data) {
      writer.name("deletePodcast")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePodcast)
    }
  }
}
