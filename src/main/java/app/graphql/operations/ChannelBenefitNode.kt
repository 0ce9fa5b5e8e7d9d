/*
 * Pairs one benefit node's GraphQL __typename with its benefit fragment data.
 */
package app.graphql.operations

import app.data.graphql.BasicSubscriptionBenefit

data class ChannelBenefitNode(
  val __typename: String,
  val basicSubscriptionBenefit: BasicSubscriptionBenefit
) {
  /**
   * Prints as Node(...) rather than the class name.
   */
  override fun toString(): String =
      "Node(__typename=$__typename, basicSubscriptionBenefit=$basicSubscriptionBenefit)"
}
