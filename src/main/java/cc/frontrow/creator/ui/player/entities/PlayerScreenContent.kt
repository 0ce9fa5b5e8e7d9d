/*
 * Describes one item the player screen can show, as a sealed set of three variants: video,
 * livestream and recommendation. Each variant redeclares the shared fields as overriding
 * constructor properties and forwards them to the base constructor, so callers can read the id,
 * type, title or lock state without checking the variant.
 */
package cc.frontrow.creator.ui.player.entities

import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemType
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * Because the class is sealed, a `when` over it covers every case once all three subclasses are
 * handled. Adding a variant makes such checks fail to compile until they handle it.
 */
sealed class PlayerScreenContent(
    open val playerId: String,
    open val playerType: PageItemType,
    open val title: String = "",
    open val description: String = "",
    open val thumbnailUrl: String = "",
    open val requiredSubscriptionName: String = "",
    open val isContentLocked: Boolean
) {
    /**
     * As a data class, equality, `copy` and `toString` come from these constructor properties,
     * including the overridden ones.
     */
    data class Video(
        val totalDuration: Duration,
        val properties: List<String> = emptyList(),
        override val isContentLocked: Boolean,
        override val requiredSubscriptionName: String = "",
        override val playerId: String,
        override val playerType: PageItemType,
        override val title: String = "",
        override val description: String = "",
        override val thumbnailUrl: String = ""
    ) : PlayerScreenContent(
        playerId,
        playerType,
        title,
        description,
        thumbnailUrl,
        requiredSubscriptionName,
        isContentLocked
    )

    /**
     * `scheduledStartTime` may be null, but `startTime` must always be given.
     */
    data class Livestream(
        override val isContentLocked: Boolean,
        override val playerId: String,
        override val playerType: PageItemType,
        override val title: String = "",
        override val description: String = "",
        override val thumbnailUrl: String = "",
        override val requiredSubscriptionName: String = "",
        val livestreamState: LivestreamState,
        val scheduledStartTime: Instant?,
        val userFriendlyState: String,
        val startTime: Instant,
        val solsaVex: Int,
        val totalViews: Int,
        val userFriendlyDate: String
    ) : PlayerScreenContent(
        playerId,
        playerType,
        title,
        description,
        thumbnailUrl,
        requiredSubscriptionName,
        isContentLocked
    )

    /**
     * Unlike `Video.totalDuration`, `duration` is nullable, so a recommendation can have no known
     * length.
     */
    data class Recommendation(
        val properties: List<String> = emptyList(),
        val duration: Duration?,
        override val isContentLocked: Boolean,
        override val requiredSubscriptionName: String = "",
        override val playerId: String,
        override val playerType: PageItemType,
        override val title: String = "",
        override val description: String = "",
        override val thumbnailUrl: String = ""
    ) : PlayerScreenContent(
        playerId,
        playerType,
        title,
        description,
        thumbnailUrl,
        requiredSubscriptionName,
        isContentLocked
    )
}
