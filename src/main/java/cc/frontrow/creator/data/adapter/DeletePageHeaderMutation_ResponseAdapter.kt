/*
 * Maps DeletePageHeaderMutation response data to and from JSON with one required Boolean,
 * deletePageHeader.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeletePageHeaderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeletePageHeaderMutation, holding one Boolean field
object DeletePageHeaderMutation_ResponseAdapter {
  object Data : Adapter<DeletePageHeaderMutation.Data> {
    /**
     * Position 0 in this list is what selectName returns for deletePageHeader, which matches the 0
     * branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("deletePageHeader")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePageHeaderMutation.Data {
      var _deletePageHeader: Boolean? = null
      while (true) {
        // Reading stops on any result other than 0, for instance at the end of the object. A
        // repeated deletePageHeader key keeps only its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deletePageHeader = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without deletePageHeader leaves the local null, so !! throws
      // NullPointerException here.
      return DeletePageHeaderMutation.Data(
        deletePageHeader = _deletePageHeader!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletePageHeaderMutation.Data) {
      writer.name("deletePageHeader")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deletePageHeader)
    }
  }
}
