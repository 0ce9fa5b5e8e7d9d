/*
 * Reads and writes VideoStatus as the enum's rawValue string, looking constants up by an exact
 * match.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.VideoStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoStatus_ResponseAdapter : Adapter<VideoStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoStatus {
        // A null from the reader throws because of `!!`.
        val rawValue = reader.nextString()!!
        // Scans values() for the first equal rawValue and falls back to UNKNOWN__ when there is
        // none. Unmatched strings therefore decode without throwing.
        return VideoStatus.values().find { it.rawValue == rawValue } ?: VideoStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoStatus) {
        writer.value(value.rawValue)
    }
}
