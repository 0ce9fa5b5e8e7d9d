/*
 * Query result root holding the channelSubscriptions edges, printed as Data(...) by toString.
 */
package app.graphql.operations

data class ChannelSubscriptionsData2(
  val channelSubscriptions: SubscriptionEdges
) : com.apollographql.apollo3.api.Query.Data {
  override fun toString(): String = "Data(channelSubscriptions=$channelSubscriptions)"
}
