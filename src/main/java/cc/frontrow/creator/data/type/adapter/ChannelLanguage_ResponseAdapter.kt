/*
 * Maps ChannelLanguage values to and from JSON strings by exact comparison with rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelLanguage_ResponseAdapter : Adapter<ChannelLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelLanguage {
        val rawValue = reader.nextString()!!
        // values() builds a fresh array on each call, so every parse scans the constants until the
        // first match, or returns UNKNOWN__.
        return ChannelLanguage.values().find { it.rawValue == rawValue } ?: ChannelLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelLanguage) {
        // Writes rawValue only, with no field name.
        writer.value(value.rawValue)
    }
}
