/*
 * Translates VideoLanguage between the enum and its GraphQL string, using rawValue for both
 * reading and writing.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.VideoLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoLanguage_ResponseAdapter : Adapter<VideoLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoLanguage {
        // A null from the reader fails at `!!`.
        val rawValue = reader.nextString()!!
        // The first constant with an exactly matching rawValue is returned, otherwise UNKNOWN__.
        // Decoding therefore keeps working when the server adds values, although their text is not
        // kept.
        return VideoLanguage.values().find { it.rawValue == rawValue } ?: VideoLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoLanguage) {
        writer.value(value.rawValue)
    }
}
