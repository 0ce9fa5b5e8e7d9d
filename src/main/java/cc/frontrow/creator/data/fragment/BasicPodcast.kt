/*
 * Holds one podcast's fields as filled by BasicPodcastImpl_ResponseAdapter.BasicPodcast and
 * carried inside BasicPlaylistItem.Podcast.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PodcastState
import cc.frontrow.creator.data.type.PodcastStatus
import cc.frontrow.creator.data.type.PodcastStyleType
import cc.frontrow.creator.data.type.PodcastVisibility

import com.apollographql.apollo3.api.Fragment

/**
 * Nullable properties may be null in the response. publishedAt and createdAt are typed Any, so a
 * caller must check their runtime type before using them.
 */
data class BasicPodcast(
  val id: String,
  val channelID: String,
  val duration: Int?,
  val state: PodcastState,
  val status: PodcastStatus,
  val title: String?,
  val description: String?,
  val publishedAt: Any?,
  val visibility: PodcastVisibility,
  val views: Int,
  val likeCount: Int,
  val comments: Int,
  val shares: Int,
  val subscriptionID: String?,
  val hasAccess: Boolean,
  val url: String?,
  val thumbnail: String?,
  val createdAt: Any,
  val likedByMe: Boolean,
  val styleType: PodcastStyleType
) : Fragment.Data
