/*
 * Maps PodcastVisibility to and from GraphQL by comparing the enum's rawValue with the JSON
 * string, in both directions.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PodcastVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastVisibility_ResponseAdapter : Adapter<PodcastVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastVisibility {
        // The `!!` throws if the reader gives null, so a null is never converted to a constant.
        val rawValue = reader.nextString()!!
        // A linear search of values() returns the first exact rawValue match. Any other string
        // maps to UNKNOWN__, which keeps decoding from failing on values this enum does not list.
        return PodcastVisibility.values().find { it.rawValue == rawValue } ?: PodcastVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastVisibility) {
        writer.value(value.rawValue)
    }
}
