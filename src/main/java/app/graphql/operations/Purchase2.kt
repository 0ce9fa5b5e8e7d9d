/*
 * Holds one purchase: its __typename plus two nullable branches, one for a product purchase and
 * one for a recurring purchase.
 */
package app.graphql.operations

data class Purchase(
  val __typename: String,
  val onProductPurchase: OnProductPurchase?,
  val onRecurringPurchase: OnRecurringPurchase?,
)
