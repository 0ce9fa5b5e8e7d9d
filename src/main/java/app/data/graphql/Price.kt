/*
 * Pairs a GraphQL __typename string with a nested Price2 value.
 */
package app.data.graphql

data class Price(
  val __typename: String,
  val price: Price2
)
