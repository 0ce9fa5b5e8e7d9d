/*
 * Reads and writes a UserPaymentInfo as the two JSON fields activePurchase and
 * paymentProviderData, through static read and write helpers on the companion rather than through
 * Adapter overrides. read walks the object's keys, hands each field to its nested adapter and
 * assembles the result. write emits the same two fields in RESPONSE_NAMES order. Neither helper
 * opens or closes the JSON object, so the caller must do that around them.
 */
package app.data.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class ActivePurchaseAdapter : Adapter<UserPaymentInfo> {
    companion object {
        val RESPONSE_NAMES = listOf("activePurchase", "paymentProviderData")

        fun read(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): UserPaymentInfo {
            // activePurchase may stay null, but paymentProviderData must be seen before the loop
            // ends or the !! below throws NullPointerException.
            var activePurchase: ActivePurchase? = null
            var paymentProviderData: PaymentProviderData? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The boolean given to BooleanAdapter differs between the two fields (true here, false
                    // below), and only activePurchase is wrapped with IntAdapter.
                    0 -> activePurchase = ChannelWrapperAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> paymentProviderData = GoogleAppAccountTokenAdapter.obj(false).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UserPaymentInfo(
                activePurchase = activePurchase,
                paymentProviderData = paymentProviderData!!
            )
        }

        fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserPaymentInfo) {
            writer.name("activePurchase")
            // Uses the same adapter chains as read, so a null activePurchase is written as JSON
            // null and the object is written back with the same buffering choice.
            ChannelWrapperAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.activePurchase)
            writer.name("paymentProviderData")
            GoogleAppAccountTokenAdapter.obj(false).toJson(writer, customScalarAdapters, value.paymentProviderData)
        }
    }

}
