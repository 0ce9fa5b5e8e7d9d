/*
 * Converts ChannelSubscriptionBenefitValueVisibility to and from JSON strings by rawValue, with
 * UNKNOWN__ taking any string that no constant carries.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelSubscriptionBenefitValueVisibility_ResponseAdapter : Adapter<ChannelSubscriptionBenefitValueVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionBenefitValueVisibility {
        val rawValue = reader.nextString()!!
        // Performs inline the same lookup that safeValueOf performs in the enums that declare it:
        // an exact, case-sensitive first match, else UNKNOWN__.
        return ChannelSubscriptionBenefitValueVisibility.values().find { it.rawValue == rawValue } ?: ChannelSubscriptionBenefitValueVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelSubscriptionBenefitValueVisibility) {
        // Writes the bare string; a value read as UNKNOWN__ goes back as "UNKNOWN__" instead of
        // the text received.
        writer.value(value.rawValue)
    }
}
