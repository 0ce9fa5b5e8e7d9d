/*
 * Pairs a GraphQL __typename string with its BasicProduct.
 */
package app.data.graphql

data class Product(
  val __typename: String,
  val basicProduct: BasicProduct
)
