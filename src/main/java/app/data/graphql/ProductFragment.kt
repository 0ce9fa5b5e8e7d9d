/*
 * Pairs a __typename with a BasicProduct. Its toString is labelled Product.
 */
package app.data.graphql

data class ProductFragment(
  val __typename: String,
  val basicProduct: BasicProduct,
) {
  override fun toString() = "Product(__typename=$__typename, basicProduct=$basicProduct)"
}
