/*
 * Bridges a JSON object holding a single product key and an OnPageItemProductResult, handing the
 * nested product to PageItemGroupAdapter in both directions.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Reads and writes a result object that wraps a single product.
object ProductWrapperAdapter : Adapter<OnPageItemProductResult> {
    val FIELD_NAMES = listOf("product")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPageItemProductResult {
        var product: Product? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested object before PageItemGroupAdapter sees it, which
                // lets that adapter rewind over it.
                0 -> product = PageItemGroupAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no product key was read, the !! throws NullPointerException.
        return OnPageItemProductResult(product!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPageItemProductResult) {
        writer.name("product")
        PageItemGroupAdapter.obj(true).toJson(writer, customScalarAdapters, value.product)
    }
}
