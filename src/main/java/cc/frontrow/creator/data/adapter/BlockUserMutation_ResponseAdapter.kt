/*
 * Reads and writes the block-user mutation's result, which is a single required boolean field
 * named blockUser.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.BlockUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BlockUserMutation_ResponseAdapter {
  object Data : Adapter<BlockUserMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("blockUser")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BlockUserMutation.Data {
      // Stays null until the blockUser name is read; if the response lacks that field, the !!
      // below throws a NullPointerException instead of building Data.
      var _blockUser: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _blockUser = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BlockUserMutation.Data(
        blockUser = _blockUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: BlockUserMutation.Data
    ) {
      // Writes only the name and value; the caller opens and closes the enclosing object.
      writer.name("blockUser")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blockUser)
    }
  }
}
