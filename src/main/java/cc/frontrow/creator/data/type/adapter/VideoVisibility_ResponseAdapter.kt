/*
 * Maps VideoVisibility to and from its GraphQL string, matching the JSON text against each
 * constant's rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.VideoVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoVisibility_ResponseAdapter : Adapter<VideoVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoVisibility {
        // `!!` makes a null from the reader throw here.
        val rawValue = reader.nextString()!!
        // First exact, case-sensitive match wins. Any other string becomes UNKNOWN__, so a value
        // this enum lacks never stops decoding.
        return VideoVisibility.values().find { it.rawValue == rawValue } ?: VideoVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoVisibility) {
        writer.value(value.rawValue)
    }
}
