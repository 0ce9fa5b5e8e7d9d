/*
 * Holds a purchase's __typename together with its fields, parsed as ProductPurchase.
 */
package app.graphql.operations

import app.data.graphql.ProductPurchase

data class OnProductPurchase(
  val __typename: String,
  val productPurchase: ProductPurchase,
)
