/*
 * Maps an object with a single googleAppAccountToken field to PaymentProviderData and back. The
 * token goes through AnyAdapter in both directions, so whatever JSON value it holds is kept as an
 * untyped Any.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlin.collections.listOf
import com.apollographql.apollo3.api.AnyAdapter

object GoogleAppAccountTokenAdapter : Adapter<PaymentProviderData> {
    val RESPONSE_NAMES: List<String> = listOf("googleAppAccountToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentProviderData {
        var _googleAppAccountToken: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _googleAppAccountToken = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The token is required, so an object without a googleAppAccountToken field leaves the
        // variable null and the !! throws here.
        return PaymentProviderData(
            googleAppAccountToken = _googleAppAccountToken!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentProviderData) {
        writer.name("googleAppAccountToken")
        AnyAdapter.toJson(writer, customScalarAdapters, value.googleAppAccountToken)
    }
}
