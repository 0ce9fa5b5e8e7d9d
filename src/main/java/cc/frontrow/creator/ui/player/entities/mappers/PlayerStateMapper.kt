/*
 * Builds the player screen's content model from a page item: a recommendation card, a video, or a
 * livestream. The operator invoke checks isRecommendation first and then the concrete item type,
 * delegating to the typed invoke overloads, which other code can also call directly. Text such as
 * view counts, relative times and livestream status labels comes from string and plural resources
 * through the held Context, so results follow the device locale.
 */
package cc.frontrow.creator.ui.player.entities.mappers

import android.content.Context
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.utils.getLivestreamStartedTime
import cc.frontrow.creator.ui.utils.getLivestreamUpcomingTime
import cc.frontrow.creator.ui.utils.timeSinceString
import cc.frontrow.creator.ui.utils.toShortenedViews
import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

class PlayerStateMapper(private val context: Context) {
    /**
     * userStartTime defaults to the current time at each call and is forwarded only for
     * livestreams; videos and recommendations ignore it.
     */
    operator fun invoke(
        pageItemContent: PageItemContent,
        isLocked: Boolean,
        userStartTime: Instant = Clock.System.now(),
        isRecommendation: Boolean = false,
    ): PlayerScreenContent {
        // Recommendations take priority: with isRecommendation true, a Video or Livestream still
        // yields a Recommendation, never a Video or Livestream screen.
        return if (isRecommendation) {
            getRecommendation(
                content = pageItemContent,
                isLocked = isLocked,
            )
        } else {
            when (pageItemContent) {
                is Video -> {
                    invoke(
                        video = pageItemContent,
                        isLocked = isLocked
                    )
                }

                is Livestream -> {
                    invoke(
                        livestream = pageItemContent,
                        isLocked = isLocked,
                        livestreamState = pageItemContent.state,
                        solsaVex = pageItemContent.activeViewerCount ?: 0,
                        userStartTime = userStartTime
                    )
                }

                else -> {
                    // Any other page item type throws IllegalStateException, but only on this
                    // non-recommendation path.
                    error("no op for now")
                }
            }
        }
    }

    private fun getRecommendation(
        content: PageItemContent,
        isLocked: Boolean
    ): PlayerScreenContent.Recommendation {
        // Other content types get an empty property list; only videos carry a duration, which
        // stays null for everything else, and null text fields become empty strings.
        return PlayerScreenContent.Recommendation(
            properties = when (content) {
                is Livestream -> getProperties(
                    livestream = content,
                    solsaVex = content.activeViewerCount ?: 0
                )

                is Video -> listOf(
                    context.resources.getQuantityString(
                        R.plurals.views,
                        content.views,
                        content.views
                    ),
                    content.createdAt.timeSinceString(context.resources),
                )

                else -> {
                    emptyList()
                }
            },
            duration = when (content) {
                is Video -> content.duration
                else -> null
            },
            isLocked = isLocked,
            subscriptionTitle = content.subscriptionTier?.title ?: "",
            title = content.title ?: "",
            contentId = content.id,
            contentType = content.contentType,
            thumbnailUrl = content.thumbnailUrl ?: "",
            description = content.description ?: "",
        )
    }

    /**
     * ENDED yields the expired title, UPCOMING and UNKNOWN the upcoming title, and every other
     * state an empty string.
     */
    private fun getLiveStreamState(livestreamState: LivestreamState): String {
        return when (livestreamState) {
            LivestreamState.ENDED -> context.getString(R.string.livestream_expired_title)

            LivestreamState.UPCOMING,
            LivestreamState.UNKNOWN -> context.getString(R.string.livestream_upcoming_title)

            else -> ""
        }
    }

    /**
     * Picks the card labels by state: LIVE shows start time and viewer count, ENDED start time and
     * total views, CANCELED a single label, and every other state, e.g. UPCOMING or DELAYED, the
     * scheduled time and waiting count.
     */
    private fun getProperties(
        livestream: Livestream,
        solsaVex: Int,
    ) = when (livestream.state) {
        LivestreamState.LIVE -> listOf(
            context.getLivestreamStartedTime(livestream.publishedAt),
            context.getString(R.string.livestream_watching_format).format(solsaVex)
        )

        LivestreamState.CANCELED -> listOf(
            context.getString(R.string.livestream_canceled_label)
        )

        LivestreamState.ENDED -> listOf(
            context.getLivestreamStartedTime(livestream.publishedAt),
            context.resources.getQuantityString(
                R.plurals.views,
                livestream.views,
                livestream.views
            )
        )

        else -> listOf(
            context.getLivestreamUpcomingTime(livestream.publishedAt),
            context.getString(R.string.livestream_waiting_formatted).format(solsaVex)
        )
    }

    /**
     * livestreamState is taken separately from livestream.state; the operator passes the item's
     * own state, but a direct caller may supply another, and that value drives the start text and
     * time formatting.
     */
    fun invoke(
        livestream: Livestream,
        livestreamState: LivestreamState,
        isLocked: Boolean,
        solsaVex: Int = 0,
        userStartTime: Instant,
    ): PlayerScreenContent.Livestream {
        return PlayerScreenContent.Livestream(
            title = livestream.title ?: "",
            description = livestream.description ?: "",
            thumbnailUrl = livestream.thumbnailUrl ?: "",
            contentId = livestream.id,
            contentType = PageItemType.LIVESTREAM,
            subscriptionTitle = livestream.subscriptionTier?.title ?: "",
            isLocked = isLocked,
            publishedAt = livestream.publishedAt,
            livestreamState = livestreamState,
            livestreamStartText = getLiveStreamState(livestreamState),
            userStartTime = userStartTime,
            views = livestream.views,
            solsaVex = solsaVex,
            publishedAtFormatted = when (livestreamState) {
                // LIVE and ENDED show when the stream started; every other state shows the
                // scheduled upcoming time.
                LivestreamState.LIVE,
                LivestreamState.ENDED -> context.getLivestreamStartedTime(livestream.publishedAt)

                else -> context.getLivestreamUpcomingTime(livestream.publishedAt)
            }
        )
    }

    /**
     * A missing duration becomes Duration.ZERO; the properties are the shortened view count then
     * the relative creation time, unlike the plural views string used on recommendation cards.
     */
    fun invoke(video: Video, isLocked: Boolean): PlayerScreenContent.Video {
        return PlayerScreenContent.Video(
            isLocked = isLocked,
            subscriptionTitle = video.subscriptionTier?.title ?: "",
            contentId = video.id,
            contentType = video.contentType,
            title = video.title ?: "",
            description = video.description ?: "",
            thumbnailUrl = video.thumbnailUrl ?: "",
            duration = video.duration ?: Duration.ZERO,
            properties = listOf(
                video.views.toShortenedViews(context.resources),
                video.createdAt.timeSinceString(context.resources)
            ),
        )
    }
}
