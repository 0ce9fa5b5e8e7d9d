/*
 * Reads and writes ChannelSubscriptionBenefitVisibility as a JSON string, matching on rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelSubscriptionBenefitVisibility_ResponseAdapter : Adapter<ChannelSubscriptionBenefitVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionBenefitVisibility {
        val rawValue = reader.nextString()!!
        // Does inline what ChannelSubscriptionBenefitVisibility.safeValueOf does: "DRAFT" returns
        // DRAFT, while "Draft" or an unlisted state returns UNKNOWN__.
        return ChannelSubscriptionBenefitVisibility.values().find { it.rawValue == rawValue } ?: ChannelSubscriptionBenefitVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelSubscriptionBenefitVisibility) {
        // Writes rawValue as given; for UNKNOWN__ that is the string "UNKNOWN__", which the type's
        // EnumType list does not name.
        writer.value(value.rawValue)
    }
}
