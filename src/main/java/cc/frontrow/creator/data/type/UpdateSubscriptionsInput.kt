/*
 * Groups subscription entries under a single channel ID as one input value.
 */
package cc.frontrow.creator.data.type

data class UpdateSubscriptionsInput(
  val ChannelID: String,
  val Items: List<UpdateSubscription>,
)
