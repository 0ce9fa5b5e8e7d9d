/*
 * Immutable data holder for a subscription fragment in which only video may be null. When present,
 * video pairs a __typename with a BasicVideo value.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import com.apollographql.apollo3.api.Fragment

data class BasicSubscription(
  val id: String,
  val title: String,
  val description: String,
  val video: Video?,
  val level: Int,
  val price: Int,
  val primaryActionTitle: String,
  val color: String,
  val visibility: ChannelSubscriptionVisibility
) : Fragment.Data {
  data class Video(
    val __typename: String,
    val basicVideo: BasicVideo
  )
}
