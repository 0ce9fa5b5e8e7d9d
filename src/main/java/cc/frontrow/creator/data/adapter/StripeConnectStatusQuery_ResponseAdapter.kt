/*
 * Converts the data object of the Stripe connect status query to and from
 * StripeConnectStatusQuery.Data. Its single field is a nullable PaymentAccountAccountSetup value,
 * which is parsed and written through that type's response adapter. Unlike the other response
 * adapters here, a missing or null field is accepted rather than failing.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.StripeConnectStatusQuery
import cc.frontrow.creator.data.type.PaymentAccountAccountSetup
import cc.frontrow.creator.data.type.adapter.PaymentAccountAccountSetup_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object StripeConnectStatusQuery_ResponseAdapter {
  object Data : Adapter<StripeConnectStatusQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("stripeConnectStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StripeConnectStatusQuery.Data {
      var _stripeConnectStatus: PaymentAccountAccountSetup? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() wraps the type adapter so that a JSON null yields Kotlin null instead of
          // being passed to PaymentAccountAccountSetup_ResponseAdapter.
          0 -> _stripeConnectStatus =
              PaymentAccountAccountSetup_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // No !! here, because the field is nullable. Both a JSON null and a missing
      // stripeConnectStatus key give Data a null status.
      return StripeConnectStatusQuery.Data(_stripeConnectStatus
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StripeConnectStatusQuery.Data
    ) {
      writer.name("stripeConnectStatus")
      // A null status is written as an explicit JSON null under stripeConnectStatus. The key
      // itself is always written.
      PaymentAccountAccountSetup_ResponseAdapter.nullable().toJson(writer,
          customScalarAdapters, value.stripeConnectStatus)
    }
  }
}
