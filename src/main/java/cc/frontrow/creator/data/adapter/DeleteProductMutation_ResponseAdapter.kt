/*
 * Maps DeleteProductMutation response data to and from JSON with one required Boolean field,
 * deleteProduct.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeleteProductMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Reads and writes the response data of DeleteProductMutation, holding one Boolean field
object DeleteProductMutation_ResponseAdapter {
  object Data : Adapter<DeleteProductMutation.Data> {
    /**
     * Index 0 in this list is what the 0 branch below matches on.
     */
    val RESPONSE_NAMES: List<String> = listOf("deleteProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteProductMutation.Data {
      var _deleteProduct: Boolean? = null
      while (true) {
        // A selectName result other than 0, for instance at the end of the object, ends the loop.
        // A repeated deleteProduct key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteProduct = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing deleteProduct leaves the local null, and !! throws
      // NullPointerException.
      return DeleteProductMutation.Data(
        deleteProduct = _deleteProduct!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteProductMutation.Data) {
      writer.name("deleteProduct")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.deleteProduct)
    }
  }
}
