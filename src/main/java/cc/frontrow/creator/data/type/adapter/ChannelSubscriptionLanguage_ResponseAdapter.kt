/*
 * Converts ChannelSubscriptionLanguage to and from its JSON string using each constant's rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelSubscriptionLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelSubscriptionLanguage_ResponseAdapter : Adapter<ChannelSubscriptionLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionLanguage {
        val rawValue = reader.nextString()!!
        // A null token throws at !! before any lookup; a string that no constant carries returns
        // UNKNOWN__.
        return ChannelSubscriptionLanguage.values().find { it.rawValue == rawValue } ?: ChannelSubscriptionLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelSubscriptionLanguage) {
        // Only a string value is written, so the caller must already have written the field name.
        writer.value(value.rawValue)
    }
}
