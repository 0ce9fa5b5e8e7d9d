/*
 * Converts the JSON response of the updateProduct mutation into UpdateProductMutation.Data and
 * back. Data reads the one top-level field and passes its object to UpdateProduct. UpdateProduct
 * reads __typename, rewinds the reader, and lets the BasicProduct fragment adapter read the same
 * object a second time. Writing follows the same nesting in reverse.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdateProductMutation
import cc.frontrow.creator.data.fragment.BasicProductImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UpdateProductMutation_ResponseAdapter {
  /**
   * @return [UpdateProductMutation.Data]
   */
  object Data : Adapter<UpdateProductMutation.Data> {
    /**
     * Names offered to selectName. A match returns its index in this list, so 0 is the only case
     * fromJson needs to handle.
     */
    val RESPONSE_NAMES: List<String> = listOf("updateProduct")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProductMutation.Data {
      var updateProduct: UpdateProductMutation.UpdateProduct? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) reads the value as a JSON object and buffers it, which lets
          // UpdateProduct.fromJson rewind over it. If the key repeats, the later value overwrites
          // the earlier one.
          0 -> updateProduct = UpdateProduct.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no updateProduct field, the variable is still null and !! throws
      // NullPointerException.
      return UpdateProductMutation.Data(
        updateProduct = updateProduct!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProductMutation.Data
    ) {
      writer.name("updateProduct")
      UpdateProduct.obj(true).toJson(writer, customScalarAdapters,
          value.updateProduct)
    }
  }

  /**
   * @return [UpdateProductMutation.UpdateProduct]
   */
  object UpdateProduct : Adapter<UpdateProductMutation.UpdateProduct> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateProductMutation.UpdateProduct {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding goes back to the start of the buffered object, so the fragment adapter sees
      // every field of it, __typename included, and not only what follows.
      reader.rewind()
      val basicProduct =
              BasicProductImpl_ResponseAdapter.BasicProduct.fromJson(reader, customScalarAdapters)

      return UpdateProductMutation.UpdateProduct(
        __typename = __typename!!,
        basicProduct = basicProduct
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateProductMutation.UpdateProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same JSON object right after __typename, with
      // no field name of their own.
      BasicProductImpl_ResponseAdapter.BasicProduct.toJson(writer, customScalarAdapters,
          value.basicProduct)
    }
  }
}
