/*
 * Maps VideoState to and from its GraphQL enum string by comparing the string with each constant's
 * rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.VideoState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoState_ResponseAdapter : Adapter<VideoState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoState {
        // `!!` turns a null from the reader into an exception.
        val rawValue = reader.nextString()!!
        // Case-sensitive lookup. A string with no matching constant yields UNKNOWN__ instead of an
        // error, so new states from the server still decode.
        return VideoState.values().find { it.rawValue == rawValue } ?: VideoState.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoState) {
        writer.value(value.rawValue)
    }
}
