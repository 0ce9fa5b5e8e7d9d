/*
 * Converts ProductCurrency between its JSON string and the enum. Lookup is handed to the enum's
 * safeValueOf, and encoding uses rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ProductCurrency
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductCurrency_ResponseAdapter : Adapter<ProductCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductCurrency {
        // A null from the reader throws here, before safeValueOf is called.
        val rawValue = reader.nextString()!!
        // Unlike the sibling enum adapters, this one does no values() scan; the mapping of the
        // string, including unmatched input, is up to safeValueOf.
        return ProductCurrency.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductCurrency) {
        writer.value(value.rawValue)
    }
}
