package channel

import cc.frontrow.creator.data.model.channel.BasicChannel

/**
 * What the onboarding screen shows of the channel: its name and tagline, logo, welcome video with
 * its still image, introduction and reviews.
 */
data class ChannelState(
    val name: String,
    val tagline: String,
    val logoUrl: String?,
    val previewVideoUrl: String?,
    val previewImageUrl: String?,
    val introduction: String?,
    val reviews: List<ChannelReview>,
)

/**
 * One review as the onboarding screen quotes it: who wrote it, when, and its one-line summary.
 */
data class ChannelReview(
    val userName: String,
    val timeAgo: String,
    val reviewOneLiner: String,
)

/**
 * The channel as onboarding shows it: the display name falls back to the username; the channel's
 * description is its introduction. The channel data has no tagline and no review dates, so both
 * are empty.
 */
fun BasicChannel.toChannelState(): ChannelState =
    ChannelState(
        name = displayName?.takeUnless { it.isBlank() } ?: username,
        tagline = "",
        logoUrl = logo,
        previewVideoUrl = welcomeVideo?.url,
        previewImageUrl = welcomeVideo?.thumbnailUrl,
        introduction = description,
        reviews = reviews.map { review ->
            ChannelReview(
                userName = review.author,
                timeAgo = "",
                reviewOneLiner = review.title.ifBlank { review.review },
            )
        },
    )
