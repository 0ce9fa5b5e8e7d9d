/*
 * Holds one video's fields as a Fragment.Data value: identity and text, timestamps, view, like and
 * comment counts, access and chat flags, playback position, subscription and ad data, layout,
 * trickplay thumbnails and status. Fields typed as nullable may be absent. Every other field must
 * be supplied to build an instance.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import com.apollographql.apollo3.api.Fragment

data class ApolloVideo(
  val id: String,
  val title: String?,
  val duration: Int?,
  val description: String?,
  val publishedAt: Any?,
  val createdAt: Any,
  val visibility: VideoVisibility,
  val views: Int,
  val likeCount: Int,
  val likedByMe: Boolean,
  val comments: Int,
  val hasAccess: Boolean,
  val subscriptionID: String?,
  val chatSubscriptionID: String?,
  val url: String?,
  val thumbnail: String?,
  val playbackPosition: Int,
  val showViews: Boolean,
  val hasChatAccess: Boolean,
  val subscription: Subscription?,
  val adData: AdData,
  val layout: VideoLayout,
  val trickplayThumbnails: TrickplayThumbnailsFragment?,
  val status: VideoStatus,
) : Fragment.Data {
  /**
   * This overrides the data class toString and gives each field in declaration order. A field
   * added to the constructor will not appear in this string unless it is also added here.
   */
  override fun toString(): String =
      "ApolloVideo(id=$id, title=$title, duration=$duration, description=$description, publishedAt=$publishedAt, createdAt=$createdAt, visibility=$visibility, views=$views, likeCount=$likeCount, likedByMe=$likedByMe, comments=$comments, hasAccess=$hasAccess, subscriptionID=$subscriptionID, chatSubscriptionID=$chatSubscriptionID, url=$url, thumbnail=$thumbnail, playbackPosition=$playbackPosition, showViews=$showViews, hasChatAccess=$hasChatAccess, subscription=$subscription, adData=$adData, layout=$layout, trickplayThumbnails=$trickplayThumbnails, status=$status)"
}
