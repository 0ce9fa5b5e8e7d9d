/*
 * Maps DeleteLivestreamMutation response data to and from JSON; its only field, deleteLivestream,
 * is a required Boolean handled by BooleanAdapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteLivestreamMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeleteLivestreamMutation, holding one Boolean field
object DeleteLivestreamMutation_ResponseAdapter {
  object Data : Adapter<DeleteLivestreamMutation.Data> {
    /**
     * selectName returns a position in this list, so index 0 is the deleteLivestream branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteLivestream")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteLivestreamMutation.Data {
      var _deleteLivestream: Boolean? = null
      while (true) {
        // Any result other than 0, such as reaching the end of the object, ends the loop. If
        // deleteLivestream appears twice, the later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteLivestream = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the local is still null and !! throws NullPointerException.
      return DeleteLivestreamMutation.Data(
        deleteLivestream = _deleteLivestream!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteLivestreamMutation.Data) {
      writer.name("deleteLivestream")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteLivestream)
    }
  }
}
