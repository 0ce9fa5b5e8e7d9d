/*
 * Converts PaymentAccountAccountSetup between its constants and the raw enum strings exchanged
 * with the GraphQL server.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PaymentAccountAccountSetup
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PaymentAccountAccountSetup_ResponseAdapter : Adapter<PaymentAccountAccountSetup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentAccountAccountSetup {
        val rawValue = reader.nextString()!!
        // A string that equals no constant's rawValue, even one differing only in case, falls back
        // to UNKNOWN__; only a null token, through the !! above, makes the read fail.
        return PaymentAccountAccountSetup.values().find { it.rawValue == rawValue } ?: PaymentAccountAccountSetup.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentAccountAccountSetup) {
        // Writes rawValue as a JSON string.
        writer.value(value.rawValue)
    }
}
