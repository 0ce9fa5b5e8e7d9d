/*
 * Reads and writes BannerContentType as a bare JSON string, matching on rawValue in both
 * directions.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.BannerContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannerContentType_ResponseAdapter : Adapter<BannerContentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerContentType {
        // A JSON null makes !! throw, so this adapter requires a string token.
        val rawValue = reader.nextString()!!
        return BannerContentType.values().find { it.rawValue == rawValue } ?: BannerContentType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerContentType) {
        // Writes the constant's rawValue, so a string that was read as UNKNOWN__ is written back
        // as "UNKNOWN__", not as the original text.
        writer.value(value.rawValue)
    }
}
