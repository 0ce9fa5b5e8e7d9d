package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type PaymentProviderData; its three lists are all empty.
 */
abstract class PaymentProviderDataType {
  companion object {
    val type: S_2 = S_2(
        "PaymentProviderData",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
