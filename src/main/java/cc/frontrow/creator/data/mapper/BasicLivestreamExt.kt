/*
 * Turns a GraphQL livestream fragment into a domain Livestream tagged as a LIVESTREAM page item,
 * with the subscription tier supplied by the caller. Timestamps, media URL and duration are
 * resolved first, and state and visibility are translated by the private mappers.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.type.LivestreamVisibility
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import cc.frontrow.creator.data.type.LivestreamState as GQLLivestreamState

fun BasicLivestream.toLivestream(subscriptionTier: SubscriptionTier?): Livestream {

    // Unlike the channel timestamps, a missing or non-string expiry or publish time becomes null
    // instead of throwing.
    val expiredTime = ((expiredAt as? String)?.frontRowResponseTimeToInstant())
    // A clip URL, when present, takes the place of the main stream URL.
    val animationUrl = clipURL ?: url
    val publishedTime = ((publishedAt as? String)?.frontRowResponseTimeToInstant())
    // Clip length wins over full length. With clipDuration 30 and duration 3600 the result is 30
    // seconds, and it is null when both are null.
    val dur = clipDuration?.toDuration(DurationUnit.SECONDS) ?: duration?.toDuration(DurationUnit.SECONDS)

    return Livestream(
        id,
        title,
        description,
        thumbnail,
        PageItemType.LIVESTREAM,
        subscriptionTier,
        likeCount,
        likedByMe,
        comments,
        visibility.toContentVisibility(),
        expiredTime,
        publishedTime,
        state.toLivestreamState(),
        activeViewerCount,
        views,
        animationUrl,
        duration = dur
    )
}

/**
 * The server's CANCELLED maps to the domain's CANCELED. The else branch catches the generated
 * unknown value.
 */
private fun GQLLivestreamState.toLivestreamState(): LivestreamState = when (this) {
    GQLLivestreamState.UPCOMING -> LivestreamState.UPCOMING
    GQLLivestreamState.LIVE -> LivestreamState.LIVE
    GQLLivestreamState.DELAYED -> LivestreamState.DELAYED
    GQLLivestreamState.ENDED -> LivestreamState.ENDED
    GQLLivestreamState.CANCELLED -> LivestreamState.CANCELED
    else -> LivestreamState.UNKNOWN
}

/**
 * The when is exhaustive with no else, so a newly generated visibility constant must be mapped
 * before this compiles.
 */
private fun LivestreamVisibility.toContentVisibility(): ContentVisibility = when (this) {
    LivestreamVisibility.DRAFT -> ContentVisibility.DRAFT
    LivestreamVisibility.PUBLISHED -> ContentVisibility.PUBLISHED
    LivestreamVisibility.UNLISTED -> ContentVisibility.UNLISTED
    LivestreamVisibility.UNKNOWN__ -> ContentVisibility.UNKNOWN
}
