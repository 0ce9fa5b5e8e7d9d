package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * activePurchase may be null, while paymentProviderData is required.
 */
abstract class ActivePurchaseAdapter : a_2<UserPaymentInfo> {
    companion object {
        val RESPONSE_NAMES = listOf("activePurchase", "paymentProviderData")

        fun read(
            reader: JsonReader2,
            customScalarAdapters: y_2,
        ): UserPaymentInfo {
            var activePurchase: ActivePurchase? = null
            var paymentProviderData: PaymentProviderData? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The boolean given to d_2.c differs between the two fields (true here, false
                    // below), and only activePurchase is wrapped with d_2.b.
                    0 -> activePurchase = d_2.b(d_2.c(
                        ChannelWrapperAdapter2,
                        true)
                    ).g(reader, customScalarAdapters)
                    1 -> paymentProviderData = d_2.c(GoogleAppAccountTokenAdapter,
                        false).g(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without paymentProviderData throws NullPointerException; a missing
            // activePurchase stays null.
            return UserPaymentInfo(
                activePurchase = activePurchase,
                paymentProviderData = paymentProviderData!!
            )
        }

        fun write(writer: JsonWriter2, customScalarAdapters: y_2, value: UserPaymentInfo) {
            writer.name("activePurchase")
            // Uses the same adapter chain as the reader so the written JSON reads back into the
            // same shape.
            d_2.b(d_2.c(ChannelWrapperAdapter2, true)).C(writer, customScalarAdapters, value.activePurchase)
            writer.name("paymentProviderData")
            d_2.c(GoogleAppAccountTokenAdapter, false).C(writer, customScalarAdapters, value.paymentProviderData)
        }
    }

}
