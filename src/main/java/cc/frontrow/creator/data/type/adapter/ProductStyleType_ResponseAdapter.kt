/*
 * Reads and writes ProductStyleType as its GraphQL enum string, matched against each constant's
 * rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ProductStyleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProductStyleType_ResponseAdapter : Adapter<ProductStyleType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductStyleType {
        // A null from the reader throws because of `!!`.
        val rawValue = reader.nextString()!!
        // Exact, case-sensitive lookup. A string that no constant carries decodes to UNKNOWN__
        // instead of raising an error.
        return ProductStyleType.values().find { it.rawValue == rawValue } ?: ProductStyleType.UNKNOWN__
    }

    /**
     * Emits rawValue as given, so known constants round-trip, while UNKNOWN__ writes its own
     * rawValue rather than the unmatched input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProductStyleType) {
        writer.value(value.rawValue)
    }
}
