/*
 * Serializes OnProductPurchase, a __typename plus product-purchase fragment data sharing one JSON
 * object, through static helpers in the companion of an abstract adapter with no members of its
 * own. readPurchase reads __typename, rewinds, and hands the same object to
 * ProductPurchaseAdapter. writePurchase emits __typename and lets ProductPurchaseAdapter write its
 * fields into the same object.
 */
package app.graphql.adapter2

import app.data.graphql.ProductPurchaseAdapter
import app.graphql.operations.OnProductPurchase
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class PurchaseAdapter : Adapter<OnProductPurchase> {

    companion object {
        val responseNames: List<String> = listOf("__typename")

        fun readPurchase(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnProductPurchase {
            var _typename: String? = null
            while (true) {
                val index = reader.selectName(responseNames)
                when (index) {
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the fragment fields from the start of the same object
            reader.rewind()
            val productPurchase = ProductPurchaseAdapter.read(reader, customScalarAdapters = customScalarAdapters)
            // _typename!! is evaluated only after ProductPurchaseAdapter has read the fragment. An
            // object missing __typename therefore fails after that work, with a
            // NullPointerException.
            return OnProductPurchase(
                __typename = _typename!!,
                productPurchase = productPurchase,
            )
        }

        fun writePurchase(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnProductPurchase) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            ProductPurchaseAdapter.write(writer, customScalarAdapters, value.productPurchase)
        }
    }
}
