/*
 * Converts domain livestreams and page videos into the player's LivestreamItem and VideoItem
 * models. The LiveMappers class only forwards to the two extension functions below. These copy
 * fields across, lock content when the user lacks access, and take the required subscription names
 * from the tier titles. Missing titles, descriptions and subscription names become empty strings.
 * The livestream mapping also takes the current state, solsaVex and the user start time from the
 * caller, and it picks a state label resource.
 */
package app.mapper

import app.livestream.Livestream
import app.page.Video as Item
import app.player.model.Livestream as LivestreamItem
import app.player.model.Video as VideoItem
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import kotlinx.datetime.Instant
import kotlin.time.Duration

/**
 * Maps the content of the details screens to the items their player shows.
 */
class LiveMappers {
    internal fun toLivestreamItem(
        livestream: Livestream,
        livestreamState: LivestreamState,
        solsaVex: Int,
        userStartTime: Instant,
    ): LivestreamItem = livestream.toLivestreamItem(livestreamState, solsaVex, userStartTime)

    internal fun toVideoItem(item: Item): VideoItem = item.toVideoItem()
}

internal fun Livestream.toLivestreamItem(
    livestreamState: LivestreamState,
    solsaVex: Int,
    userStartTime: Instant,
): LivestreamItem = LivestreamItem(
    isContentLocked = hasAccess.not(),
    playerId = id,
    playerType = ContentType.LIVESTREAM,
    title = title.orEmpty(),
    description = description.orEmpty(),
    thumbnailUrl = thumbnail.toString(),
    livestreamState = livestreamState,
    scheduledStartTime = publishedAt,
    requiredSubscriptionName = subscriptionTier
        ?.title
        .orEmpty(),
    requiredChatSubscriptionName = chatSubscriptionTier
        ?.title
        .orEmpty(),
    userFriendlyState = when (livestreamState) {
        // Upcoming, delayed and unknown streams all show the scheduled label; any state not listed
        // here gets no label (null).
        LivestreamState.UPCOMING,
        LivestreamState.DELAYED,
        LivestreamState.UNKNOWN -> R.string.livestream_state_scheduled

        LivestreamState.LIVE -> R.string.livestream_state_live
        LivestreamState.ENDED -> R.string.livestream_state_ended

        else -> null
    },
    startTime = userStartTime,
    solsaVex = solsaVex,
    totalViews = views,
    showViews = showViews,
    lockedContentData = lockedContentData,
    hasChatAccess = hasChatAccess,
    featuredMerch = featuredMerch,
    inAppMessage = inAppMessage,
)

/**
 * A video without a duration gets Duration.ZERO, and its own content type is passed through as
 * playerType, while livestreams always use LIVESTREAM.
 */
internal fun Item.toVideoItem(): VideoItem = VideoItem(
    totalDuration = duration ?: Duration.ZERO,
    views = views,
    creationTime = createdAt,
    isDraft = isDraft,
    isContentLocked = hasAccess.not(),
    requiredSubscriptionName = subscriptionTier?.title.orEmpty(),
    requiredChatSubscriptionName = chatSubscriptionTier?.title.orEmpty(),
    playerId = id,
    playerType = contentType,
    title = title.orEmpty(),
    description = description.orEmpty(),
    thumbnailUrl = thumbnail.toString(),
    hasChatAccess = hasChatAccess,
    lockedContentData = lockedContentData,
    featuredMerch = featuredMerch,
    showViews = showViews,
    inAppMessage = inAppMessage,
    trickplay = trickplays,
    uploadStatus = uploadStatus,
)
