/*
 * Immutable holder for one video's fields as decoded from a GraphQL response fragment;
 * BasicVideoImpl_ResponseAdapter fills it from JSON and writes it back out.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoStyleType
import cc.frontrow.creator.data.type.VideoVisibility

import com.apollographql.apollo3.api.Fragment

/**
 * Nullable properties may be absent from the response, but every non-null one must be present or
 * decoding fails.
 */
data class BasicVideo(
  val id: String,
  val title: String?,
  val duration: Int?,
  val channelID: String,
  val status: VideoStatus,
  val description: String?,
  val publishedAt: Any?,
  val visibility: VideoVisibility,
  val views: Int,
  val likeCount: Int,
  val likedByMe: Boolean,
  val comments: Int,
  val hasAccess: Boolean,
  val subscriptionID: String?,
  val url: String?,
  val thumbnail: String?,
  val trickplayURL: String?,
  /**
   * Date and time at which the video was created.
   */
  val createdAt: Any,
  val styleType: VideoStyleType,
  val playbackPosition: Int,
) : Fragment.Data
