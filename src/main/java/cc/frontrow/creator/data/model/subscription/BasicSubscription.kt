/*
 * Immutable subscription model with display text, an optional video, level, price, color,
 * visibility and benefits.
 */
package cc.frontrow.creator.data.model.subscription

import cc.frontrow.creator.data.model.video.Video

data class BasicSubscription(
    val id: String,
    val title: String,
    val description: String,
    val video: Video?,
    val level: Int,
    val price: Int,
    val primaryActionTitle: String,
    val color: Int,
    val visibility: ChannelSubscriptionVisibility,
    val benefits: List<BasicSubscriptionBenefitTitle> = listOf(),
)
