package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import json.JsonReader2
import json.JsonWriter2
import kotlin.collections.listOf

/**
 * Wraps the payment provider token, kept as an untyped value.
 */
object GoogleAppAccountTokenAdapter : Adapter<PaymentProviderData> {
    val RESPONSE_NAMES: List<String> = listOf("googleAppAccountToken")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): PaymentProviderData {
        var _googleAppAccountToken: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _googleAppAccountToken = d_2.d.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The token is required; a response without it throws when this object is built.
        return PaymentProviderData(
            googleAppAccountToken = _googleAppAccountToken!!
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: PaymentProviderData) {
        writer.name("googleAppAccountToken")
        d_2.d.toJson(writer, customScalarAdapters, value.googleAppAccountToken)
    }
}
