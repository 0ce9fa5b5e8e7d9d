/*
 * Converts VideoStyleType between the JSON string and the enum by comparing rawValue in both
 * directions.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.VideoStyleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoStyleType_ResponseAdapter : Adapter<VideoStyleType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoStyleType {
        // If the reader returns null, `!!` throws before the lookup.
        val rawValue = reader.nextString()!!
        // The match is exact. Unmatched input maps to UNKNOWN__.
        return VideoStyleType.values().find { it.rawValue == rawValue } ?: VideoStyleType.UNKNOWN__
    }

    /**
     * Writes rawValue unchanged, so a decoded known constant encodes back to its original string,
     * while UNKNOWN__ writes its own rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoStyleType) {
        writer.value(value.rawValue)
    }
}
