/*
 * Describes an on-demand video for the player: length, views, creation time, draft and upload
 * status, and optional trickplay data. It also carries the lock, chat-access and content fields it
 * overrides from PlayerItem.
 */
package app.player.model

import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.model.page.ContentType
import app.contentinfo.LockedContentData
import cc.frontrow.creator.data.model.iam.InAppMessage
import cc.frontrow.creator.data.model.product.Product
import kotlin.time.Duration
import kotlinx.datetime.Instant
import app.video.Trickplay

/**
 * As a data class, its equality and copy cover every constructor property, so two Videos differ if
 * any field differs, including the product or message lists.
 */
internal data class Video(
    val totalDuration: Duration,
    val views: Int,
    val creationTime: Instant?,
    override val hasChatAccess: Boolean,
    override val isContentLocked: Boolean,
    val requiredSubscriptionName: String,
    override val requiredChatSubscriptionName: String,
    val playerId: String,
    val playerType: ContentType,
    override val title: String,
    override val description: String,
    override val thumbnailUrl: String,
    val showViews: Boolean,
    override val lockedContentData: LockedContentData?,
    override val featuredMerch: List<Product>,
    val isDraft: Boolean,
    override val inAppMessage: List<InAppMessage>,
    val trickplay: Trickplay?,
    val uploadStatus: VideoUploadStatus,
) : PlayerItem(featuredMerch, inAppMessage)
