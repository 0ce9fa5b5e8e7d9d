/*
 * Holds a single Google app account token, typed Any.
 */
package app.data.graphql

data class PaymentProviderData(
    val googleAppAccountToken: kotlin.Any,
)
