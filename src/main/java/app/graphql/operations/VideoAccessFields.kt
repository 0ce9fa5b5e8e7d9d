/*
 * Access flags for one video from the VideoAccess query; either subscription id may be null.
 */
package app.graphql.operations

data class VideoAccessFields(
  val hasChatAccess: Boolean,
  val hasAccess: Boolean,
  val chatSubscriptionId: String?,
  val subscriptionId: String?,
) {
  override fun toString(): String =
    "Video(hasChatAccess=$hasChatAccess, hasAccess=$hasAccess, chatSubscriptionID=$chatSubscriptionId, subscriptionID=$subscriptionId)"
}
