/*
 * Reads deleteChannelAsset by field name, skipping any other fields, and writes it back as one
 * name/value pair.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteChannelAssetMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeleteChannelAssetMutation, holding one Boolean field
object DeleteChannelAssetMutation_ResponseAdapter {
  object Data : Adapter<DeleteChannelAssetMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteChannelAsset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteChannelAssetMutation.Data {
      var _deleteChannelAsset: Boolean? = null
      // selectName returns 0 for deleteChannelAsset and -1 once the object has no more names,
      // which ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteChannelAsset = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The field is non-null in Data, so a response without it makes !! throw
      // NullPointerException; a false value is kept as false.
      return DeleteChannelAssetMutation.Data(
        deleteChannelAsset = _deleteChannelAsset!!,
      )
    }

    /**
     * Writes only the pair; the braces of the enclosing object come from the caller, for example
     * through obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteChannelAssetMutation.Data) {
      writer.name("deleteChannelAsset")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteChannelAsset)
    }
  }
}
