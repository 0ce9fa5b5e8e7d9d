/*
 * Serializes BannerUIStyle as a plain JSON string in both directions, using the constant's
 * rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.BannerUIStyle
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object BannerUIStyle_ResponseAdapter : Adapter<BannerUIStyle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerUIStyle {
        // nextString() is forced non-null, so a JSON null throws NullPointerException here instead
        // of mapping to UNKNOWN__.
        val rawValue = reader.nextString()!!
        return BannerUIStyle.values().find { it.rawValue == rawValue } ?: BannerUIStyle.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerUIStyle) {
        // Writes the raw string alone with no field name, so the caller writes the name first.
        writer.value(value.rawValue)
    }
}
