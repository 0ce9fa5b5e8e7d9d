/*
 * Reads and writes ChannelSubscriptionCurrency as a JSON string and leaves the string-to-constant
 * lookup to the enum.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelSubscriptionCurrency
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelSubscriptionCurrency_ResponseAdapter : Adapter<ChannelSubscriptionCurrency> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelSubscriptionCurrency {
        val rawValue = reader.nextString()!!
        // safeValueOf gives the same result as an inline rawValue scan: "USD" maps to USD and any
        // other string to UNKNOWN__.
        return ChannelSubscriptionCurrency.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelSubscriptionCurrency) {
        // Writes the bare rawValue.
        writer.value(value.rawValue)
    }
}
