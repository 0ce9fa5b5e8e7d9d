/*
 * Holds one banner's fields as an Apollo fragment result, which BasicBannerImpl_ResponseAdapter
 * builds from JSON and writes back out.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.BannerContentType
import cc.frontrow.creator.data.type.BannerUIStyle
import cc.frontrow.creator.data.type.BannerVisibility

import com.apollographql.apollo3.api.Fragment

/**
 * Only id, visibility, contentType, uiStyle and channelID are non-null; every other field may be
 * null.
 */
data class BasicBanner(
  val id: String,
  val title: String?,
  val subtitle: String?,
  val visibility: BannerVisibility,
  val thumbnail: String?,
  val contentType: BannerContentType,
  val primaryActionTitle: String?,
  val url: String?,
  val uiStyle: BannerUIStyle,
  val uiStyleCustomURL: String?,
  val channelID: String,
  val videoID: String?,
  val livestreamID: String?,
  val productID: String?,
  val podcastID: String?,
) : Fragment.Data
