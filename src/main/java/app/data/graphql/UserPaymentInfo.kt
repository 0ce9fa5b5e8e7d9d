/*
 * Fragment result pairing an optional active purchase with required payment-provider data.
 */
package app.data.graphql

data class UserPaymentInfo(
    val activePurchase: app.data.graphql.ActivePurchase?,
    val paymentProviderData: app.data.graphql.PaymentProviderData,
) : com.apollographql.apollo3.api.Fragment.Data
