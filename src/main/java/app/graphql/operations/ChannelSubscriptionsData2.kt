package app.graphql.operations

/**
 * The response root that wraps the channelSubscriptions field.
 */
data class ChannelSubscriptionsData2(
  val channelSubscriptions: ChannelSubscriptions
) : com.apollographql.apollo3.api.Y_2 {
  override fun toString(): String = "Data(channelSubscriptions=$channelSubscriptions)"
}
