/*
 * Pairs a node's __typename with its BasicProduct fragment data; toString labels it Node.
 */
package app.graphql.operations

import app.data.graphql.BasicProduct

data class ProductNode(
  val __typename: String,
  val basicProduct: BasicProduct,
) {
  override fun toString() = "Node(__typename=$__typename, basicProduct=$basicProduct)"
}
