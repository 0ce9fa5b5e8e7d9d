/*
 * Reads and writes PodcastLanguage as a GraphQL enum string, and decoding is a linear scan over
 * the enum's constants.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PodcastLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastLanguage_ResponseAdapter : Adapter<PodcastLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastLanguage {
        // If the reader returns null, the `!!` throws before any lookup happens.
        val rawValue = reader.nextString()!!
        // The rawValue comparison is exact and case-sensitive. Any unmatched value falls back to
        // UNKNOWN__, so new server values do not break decoding.
        return PodcastLanguage.values().find { it.rawValue == rawValue } ?: PodcastLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastLanguage) {
        writer.value(value.rawValue)
    }
}
