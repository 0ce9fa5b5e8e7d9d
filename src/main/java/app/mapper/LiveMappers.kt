package app.mapper

import app.livestream.Livestream
import app.media.Item
import app.player.model.LivestreamItem
import app.player.model.VideoItem
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * The livestream state and viewer count are supplied by the caller rather than read from the
 * Livestream. userStartTime becomes the item's start time.
 */
internal fun Livestream.toLivestreamItem(
    livestreamState: LivestreamState,
    solsaVex: Int,
    userStartTime: Instant,
): LivestreamItem = LivestreamItem(
    isContentLocked = hasAccess.not(),
    id = id,
    contentType = ContentType.LIVESTREAM,
    title = title.orEmpty(),
    description = description.orEmpty(),
    thumbnail = thumbnail.toString(),
    state = livestreamState,
    visibilityStartTime = publishedAt,
    requiredSubscriptionName = subscriptionTier
        ?.title
        .orEmpty(),
    requiredChatSubscriptionName = chatSubscriptionTier
        ?.title
        .orEmpty(),
    startTimeCaption = when (livestreamState) {
        // Upcoming, delayed and unknown streams all show the scheduled caption.
        LivestreamState.UPCOMING,
        LivestreamState.DELAYED,
        LivestreamState.UNKNOWN -> R.string.livestream_state_scheduled

        // Only LIVE and ENDED get their own captions. Any other state leaves the caption null.
        LivestreamState.LIVE -> R.string.livestream_state_live
        LivestreamState.ENDED -> R.string.livestream_state_ended

        else -> null
    },
    startTime = userStartTime,
    solsaVex = solsaVex,
    viewCount = views,
    showViews = showViews,
    lockedContentData = lockedContentData,
    hasChatAccess = hasChatAccess,
    featuredMerch = featuredMerch,
    inAppPopupMessage = inAppMessage,
)

/**
 * A missing duration becomes zero. isContentLocked is the inverse of hasAccess, and missing
 * titles, descriptions and tier names become empty strings.
 */
internal fun Item.toVideoItem(): VideoItem = VideoItem(
    duration = duration ?: Duration.ZERO,
    viewCount = views,
    visibilityStartTime = createdAt,
    isPrivate = isPrivate,
    isContentLocked = hasAccess.not(),
    requiredSubscriptionName = subscriptionTier?.title.orEmpty(),
    requiredChatSubscriptionName = chatSubscriptionTier?.title.orEmpty(),
    id = id,
    contentType = contentType,
    title = title.orEmpty(),
    description = description.orEmpty(),
    thumb = thumbnail.toString(),
    hasChatAccess = hasChatAccess,
    lockedContentData = lockedContentData,
    featuredMerch = featuredMerch,
    showViews = showViews,
    inAppMessage = inAppMessage,
    trickplay = trickplay,
    uploadStatus = uploadStatus,
)
