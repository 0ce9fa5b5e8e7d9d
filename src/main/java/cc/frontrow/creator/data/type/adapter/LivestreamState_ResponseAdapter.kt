/*
 * Converts LivestreamState between Kotlin constants and their raw GraphQL enum strings.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.LivestreamState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamState_ResponseAdapter : Adapter<LivestreamState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamState {
        val rawValue = reader.nextString()!!
        // The lookup is a linear scan over values() in declaration order; any string that matches
        // no rawValue yields UNKNOWN__, so parsing never fails on an unlisted value, though a null
        // token throws through the !! above.
        return LivestreamState.values().find { it.rawValue == rawValue } ?: LivestreamState.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamState) {
        writer.value(value.rawValue)
    }
}
