/*
 * Wraps a single non-null Product value as its only field.
 */
package app.data.graphql

data class OnItemProduct(
  val product: Product
)
