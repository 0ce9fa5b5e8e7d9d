/*
 * Pairs a GraphQL __typename with its subscription benefit value fragment.
 */
package app.data.graphql

data class Node(
  val __typename: kotlin.String,
  val basicSubscriptionBenefitValue: BasicSubscriptionBenefitValue
)
