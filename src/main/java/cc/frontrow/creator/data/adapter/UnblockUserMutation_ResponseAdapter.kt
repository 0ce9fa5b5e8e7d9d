/*
 * Reads and writes the data of an unblock-user mutation, a single required boolean unblockUser, as
 * fields inside an object that the caller opens and closes.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UnblockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnblockUserMutation_ResponseAdapter {
  public object Data : Adapter<UnblockUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("unblockUser")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnblockUserMutation.Data {
      var _unblockUser: Boolean? = null
      // Only index 0 stores a value; any other result from selectName ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unblockUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without unblockUser makes !! throw rather than defaulting to false.
      return UnblockUserMutation.Data(
        unblockUser = _unblockUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UnblockUserMutation.Data,
    ) {
      writer.name("unblockUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.unblockUser)
    }
  }
}
