/*
 * Converts the product-reorder mutation's JSON response to and from ReorderProductsMutation.Data.
 * Data reads its single top-level field as a list and hands each entry to ReorderProduct.
 * ReorderProduct reads __typename, then rewinds and lets the BasicProduct fragment adapter read
 * the same object again to fill basicProduct. Writing takes the same path: Data writes the list,
 * and each entry writes __typename followed by the fragment's output.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderProductsMutation
import cc.frontrow.creator.data.fragment.BasicProductImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReorderProductsMutation_ResponseAdapter {
  public object Data : Adapter<ReorderProductsMutation.Data> {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 in fromJson
     * stands for reorderProducts.
     */
    public val RESPONSE_NAMES: List<String> = listOf("reorderProducts")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderProductsMutation.Data {
      var _reorderProducts: List<ReorderProductsMutation.ReorderProduct?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so ReorderProduct can rewind over it. nullable().list()
          // makes the list itself required but lets entries be null, so [{...}, null] gives two
          // entries, the second null.
          0 -> _reorderProducts = ReorderProduct.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If reorderProducts never appeared, _reorderProducts is still null and the !! throws a
      // NullPointerException.
      return ReorderProductsMutation.Data(
        reorderProducts = _reorderProducts!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderProductsMutation.Data
    ) {
      writer.name("reorderProducts")
      ReorderProduct.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.reorderProducts)
    }
  }

  public object ReorderProduct : Adapter<ReorderProductsMutation.ReorderProduct> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ReorderProductsMutation.ReorderProduct {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The loop above has already moved past the fields it read, so the reader goes back to the
      // object's start for the fragment. This depends on the buffered reader that obj(true)
      // supplies.
      reader.rewind()
      val basicProduct = BasicProductImpl_ResponseAdapter.BasicProduct.fromJson(reader,
          customScalarAdapters)
      return ReorderProductsMutation.ReorderProduct(
        __typename = __typename!!,
        basicProduct = basicProduct
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: ReorderProductsMutation.ReorderProduct
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested object is opened here, so the fragment's output follows __typename directly at
      // the same writer position.
      BasicProductImpl_ResponseAdapter.BasicProduct.toJson(writer, customScalarAdapters,
          value.basicProduct)
    }
  }
}
