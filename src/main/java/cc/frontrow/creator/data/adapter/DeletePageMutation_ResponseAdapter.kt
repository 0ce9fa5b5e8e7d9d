/*
 * Maps DeletePageMutation response data to and from JSON; its only field is the required Boolean
 * deletePage.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeletePageMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeletePageMutation, holding one Boolean field
object DeletePageMutation_ResponseAdapter {
  object Data : Adapter<DeletePageMutation.Data> {
    /**
     * selectName returns an index into this list; index 0 selects deletePage below.
     */
    val RESPONSE_NAMES: List<String> = listOf("deletePage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePageMutation.Data {
      var _deletePage: Boolean? = null
      while (true) {
        // A result other than 0, for example at the end of the object, breaks out of the loop. A
        // repeated deletePage key keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing deletePage leaves the local null, so !! throws NullPointerException.
      return DeletePageMutation.Data(
        deletePage = _deletePage!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePageMutation.Data) {
      writer.name("deletePage")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePage)
    }
  }
}
