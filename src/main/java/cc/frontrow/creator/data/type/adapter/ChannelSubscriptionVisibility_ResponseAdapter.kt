/*
 * Reads ChannelSubscriptionVisibility from a JSON string and writes it back, matching on rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelSubscriptionVisibility_ResponseAdapter : Adapter<ChannelSubscriptionVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionVisibility {
        val rawValue = reader.nextString()!!
        // Does inline what ChannelSubscriptionVisibility.safeValueOf does: "UNLISTED" matches on
        // the first check and "PUBLISHED" on the third, while an unlisted string returns UNKNOWN__
        // after four.
        return ChannelSubscriptionVisibility.values().find { it.rawValue == rawValue } ?: ChannelSubscriptionVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelSubscriptionVisibility) {
        // Writes rawValue, so a known value round-trips unchanged while UNKNOWN__ is written as
        // its own name.
        writer.value(value.rawValue)
    }
}
