/*
 * Holds the result of a query whose only root field, channelSubscriptionBenefits, is kept as a
 * PageEdges2 value.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Query

data class ChannelSubscriptionData(
  val channelSubscriptionBenefits: PageEdges2,
) : Query.Data {
  override fun toString(): String = "Data(channelSubscriptionBenefits=$channelSubscriptionBenefits)"
}
