/*
 * Turns the GraphQL PodcastStatus string into the matching enum constant and turns a constant back
 * into its rawValue string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PodcastStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastStatus_ResponseAdapter : Adapter<PodcastStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastStatus {
        // `!!` means a null from the reader throws instead of producing a value.
        val rawValue = reader.nextString()!!
        // Scans all constants for an exact rawValue match and returns UNKNOWN__ when none matches,
        // so decoding never fails on an unfamiliar string.
        return PodcastStatus.values().find { it.rawValue == rawValue } ?: PodcastStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastStatus) {
        writer.value(value.rawValue)
    }
}
