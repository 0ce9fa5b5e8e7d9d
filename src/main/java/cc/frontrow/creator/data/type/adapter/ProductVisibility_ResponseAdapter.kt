/*
 * Maps ProductVisibility between the enum and the GraphQL string by comparing rawValue against the
 * JSON text.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ProductVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductVisibility_ResponseAdapter : Adapter<ProductVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductVisibility {
        // `!!` makes a null from the reader throw instead of returning.
        val rawValue = reader.nextString()!!
        // The first constant whose rawValue equals the string is returned. Anything else becomes
        // UNKNOWN__, so decoding keeps working when the server sends a value this enum lacks.
        return ProductVisibility.values().find { it.rawValue == rawValue } ?: ProductVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductVisibility) {
        writer.value(value.rawValue)
    }
}
