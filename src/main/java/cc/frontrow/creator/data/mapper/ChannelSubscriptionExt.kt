/*
 * Converts the generated subscription fragment into the app's BasicSubscription model, mapping its
 * visibility, video and color on the way. The caller supplies the already mapped benefit titles. A
 * separate mapper reduces a model subscription to a SubscriptionTier.
 */
package cc.frontrow.creator.data.mapper

import android.graphics.Color
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefitTitle
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import timber.log.Timber

internal fun ChannelSubscriptionVisibility.toChannelSubscriptionVisibility(): cc.frontrow.creator.data.model.subscription.ChannelSubscriptionVisibility {
    return when (this) {
        ChannelSubscriptionVisibility.UNLISTED -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionVisibility.UNLISTED
        ChannelSubscriptionVisibility.DRAFT -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionVisibility.DRAFT
        ChannelSubscriptionVisibility.PUBLISHED -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionVisibility.PUBLISHED
        ChannelSubscriptionVisibility.UNKNOWN__ -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionVisibility.UNKNOWN
    }
}

internal fun cc.frontrow.creator.data.fragment.BasicSubscription.toBasicSubscription(
    benefits: List<BasicSubscriptionBenefitTitle>
): BasicSubscription {
    // A leading '#' is stripped so exactly one is added back before parsing, so both "#FF0000" and
    // "FF0000" are parsed as "#FF0000".
    val updatedColor = if (color.startsWith("#")) color.substring(1) else color

    return BasicSubscription(
        id,
        title,
        description,
        video?.basicVideo?.toVideo(),
        level,
        price,
        primaryActionTitle,
        // Falls back to black when the color can't be parsed
        try {
            Color.parseColor("#$updatedColor")
        } catch (exception: Exception) {
            // A parse failure is logged and not rethrown, so a bad color string does not stop the
            // subscription from being mapped.
            Timber.e(exception)
            Color.BLACK
        },
        visibility.toChannelSubscriptionVisibility(),
        benefits,
    )
}

/**
 * Keeps only id, level and title.
 */
internal fun BasicSubscription.toTier() = SubscriptionTier(id, level, title)
