/*
 * Converts a fetched video into the local Video model. Status, visibility and style enums are
 * translated, and second counts are turned into kotlin Durations. Callers may pass a subscription
 * tier, featured merch and a locally cached playback position. createdAt must arrive as a String
 * and is parsed with frontRowResponseTimeToInstant. Any other type makes mapping throw
 * UnexpectedResponseException.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicVideo
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.model.video.VideoStatus
import cc.frontrow.creator.data.model.video.VideoStyleType
import cc.frontrow.creator.data.type.VideoVisibility
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * With only defaults, the video gets no tier, empty merch and the server's playback position; the
 * page-item mapper passes just a tier. A cached position overrides the server's: cached 42 seconds
 * wins over server 30, and a null cache yields 30 seconds. A null duration stays null rather than
 * becoming zero.
 */
fun BasicVideo.toVideo(
    subscriptionTier: SubscriptionTier? = null,
    featuredMerch: List<Product> = emptyList(),
    cachedLastPlaybackPosition: Duration? = null
): Video = Video(
    id = id,
    title = title,
    thumbnailUrl = thumbnail,
    description = description,
    contentType = PageItemType.VIDEO,
    subscriptionTier = subscriptionTier,
    likeCount = likeCount,
    likedByMe = likedByMe,
    comments = comments,
    visibility = visibility.toContentVisibility(),
    duration = duration?.toDuration(DurationUnit.SECONDS),
    status = status.toVideoStatus(),
    publishedAt = publishedAt,
    views = views,
    hasAccess = hasAccess,
    url = url,
    trickplayURL = trickplayURL,
    createdAt = (createdAt as? String)?.frontRowResponseTimeToInstant() ?: throw UnexpectedResponseException("Expected createAt to be a String $this"),
    styleType = styleType.toVideoStyleType(),
    lastPlaybackPosition = cachedLastPlaybackPosition ?: playbackPosition.toDuration(DurationUnit.SECONDS),
    featuredMerch = featuredMerch
)

/**
 * Private function to map response element (BasicVideo.VideoStatus) to
 * local equivalence (VideoStatus).
 * @param status the response element
 * @returns local equivalence
 */
private fun cc.frontrow.creator.data.type.VideoStatus.toVideoStatus(): VideoStatus = when (this) {
    cc.frontrow.creator.data.type.VideoStatus.UPLOADING -> VideoStatus.UPLOADING
    cc.frontrow.creator.data.type.VideoStatus.LIVE -> VideoStatus.LIVE
    // The server's own UNKNOWN and an unrecognised UNKNOWN__ both end up as local UNKNOWN, so the
    // two cannot be told apart after mapping.
    cc.frontrow.creator.data.type.VideoStatus.UNKNOWN -> VideoStatus.UNKNOWN
    cc.frontrow.creator.data.type.VideoStatus.ERROR -> VideoStatus.ERROR
    cc.frontrow.creator.data.type.VideoStatus.TRANSCODING -> VideoStatus.TRANSCODING
    cc.frontrow.creator.data.type.VideoStatus.COMPLETE -> VideoStatus.COMPLETE
    cc.frontrow.creator.data.type.VideoStatus.UNKNOWN__ -> VideoStatus.UNKNOWN
}

/**
 * Private function to map response element (BasicVideo.Visibility) to
 * local equivalence (ContentVisibility).
 * @param visibility in the reponse
 * @returns local equivalence
 */
private fun VideoVisibility.toContentVisibility(): ContentVisibility = when (this) {
    // Video visibility has the same four cases as product visibility and maps them identically.
    VideoVisibility.UNLISTED -> ContentVisibility.UNLISTED
    VideoVisibility.DRAFT -> ContentVisibility.DRAFT
    VideoVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
    // Unrecognised values are kept as UNKNOWN instead of failing.
    VideoVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
}

/**
 * Private function to map response element (BasicVideo.styleType) to
 * local equivalence (VideoStyleType).
 * @param styleType the styleType of the video
 * @returns local equivalence
 */
private fun cc.frontrow.creator.data.type.VideoStyleType.toVideoStyleType(): VideoStyleType = when (this) {
    cc.frontrow.creator.data.type.VideoStyleType.FEATURED -> VideoStyleType.FEATURED
    cc.frontrow.creator.data.type.VideoStyleType.VERTICAL -> VideoStyleType.VERTICAL
    cc.frontrow.creator.data.type.VideoStyleType.HORIZONTAL -> VideoStyleType.HORIZONTAL
    // Unrecognised style values are kept as UNKNOWN, mirroring the page item style mapping.
    cc.frontrow.creator.data.type.VideoStyleType.UNKNOWN__ -> VideoStyleType.UNKNOWN
}
