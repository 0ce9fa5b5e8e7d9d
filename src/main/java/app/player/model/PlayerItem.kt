/*
 * Sealed base of what the player shows, so a `when` over its subtypes can be exhaustive.
 * Subclasses supply every abstract field and pass the merch and message lists up. Those lists are
 * open, so data subclasses can override them.
 */
package app.player.model

import app.contentinfo.LockedContentData
import cc.frontrow.creator.data.model.iam.InAppMessage
import cc.frontrow.creator.data.model.product.Product

/**
 * What the player shows of a video or a livestream: its texts, its locking and chat access, and
 * the merch and in-app messages shown with it.
 */
sealed class PlayerItem(
    open val featuredMerch: List<Product>,
    open val inAppMessage: List<InAppMessage>,
) {
    abstract val isContentLocked: Boolean
    abstract val title: String
    abstract val description: String
    abstract val thumbnailUrl: String
    abstract val requiredChatSubscriptionName: String
    abstract val lockedContentData: LockedContentData?
    abstract val hasChatAccess: Boolean
}
