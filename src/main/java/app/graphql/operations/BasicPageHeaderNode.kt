/*
 * Pairs a GraphQL node's __typename with its parsed BasicPageHeader fragment data.
 */
package app.graphql.operations

import app.data.graphql.BasicPageHeader

data class BasicPageHeaderNode(
  val typename: String,
  val basicPageHeader: BasicPageHeader,
) {
  override fun toString(): String =
    "Node(__typename=$typename, basicPageHeader=$basicPageHeader)"
}
