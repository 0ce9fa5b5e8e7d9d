/*
 * Describes a livestream for the player: lock and chat access, text and thumbnail, stream state,
 * timing and view counts. It is a concrete PlayerItem and overrides that type's shared content
 * properties.
 */
package app.player.model

import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import app.contentinfo.LockedContentData
import cc.frontrow.creator.data.model.iam.InAppMessage
import cc.frontrow.creator.data.model.product.Product
import kotlinx.datetime.Instant

/**
 * featuredMerch and inAppMessage go to the PlayerItem constructor and are also overridden here;
 * scheduledStartTime may be null, but startTime may not.
 */
internal data class Livestream(
    override val isContentLocked: Boolean,
    val playerId: String,
    val playerType: ContentType,
    override val title: String,
    override val description: String,
    override val thumbnailUrl: String,
    val requiredSubscriptionName: String,
    override val requiredChatSubscriptionName: String,
    val livestreamState: LivestreamState,
    val scheduledStartTime: Instant?,
    val userFriendlyState: Int?,
    val startTime: Instant,
    val solsaVex: Int,
    val totalViews: Int,
    val showViews: Boolean,
    override val lockedContentData: LockedContentData?,
    override val hasChatAccess: Boolean,
    override val featuredMerch: List<Product>,
    override val inAppMessage: List<InAppMessage>,
) : PlayerItem(featuredMerch, inAppMessage)
