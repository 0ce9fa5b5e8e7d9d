/*
 * Maps DeletePageItemMutation response data to and from JSON; it carries a single required
 * Boolean, deletePageItem.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeletePageItemMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeletePageItemMutation, holding one Boolean field
object DeletePageItemMutation_ResponseAdapter {
  object Data : Adapter<DeletePageItemMutation.Data> {
    /**
     * selectName matches names against this list by index, so 0 stands for deletePageItem.
     */
    val RESPONSE_NAMES: List<String> = listOf("deletePageItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePageItemMutation.Data {
      var _deletePageItem: Boolean? = null
      while (true) {
        // The loop ends on any result but 0, such as the end of the object. A duplicate
        // deletePageItem key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePageItem = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If deletePageItem was never read, !! throws NullPointerException instead of building Data.
      return DeletePageItemMutation.Data(
        deletePageItem = _deletePageItem!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePageItemMutation.Data) {
      writer.name("deletePageItem")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePageItem)
    }
  }
}
