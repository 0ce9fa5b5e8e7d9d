/*
 * Pairs a GraphQL __typename string with its SubscriptionPlan.
 */
package app.data.graphql

data class Subscription(
  val __typename: String,
  val subscription: SubscriptionPlan
)
