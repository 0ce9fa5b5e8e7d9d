/*
 * Describes one subscription entry, with all three fields required and non-null.
 */
package cc.frontrow.creator.data.type

data class UpdateSubscription(
  val SubscriptionID: Int,
  val ID: String,
  val ContentType: ContentType,
)
