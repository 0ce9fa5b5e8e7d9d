package app.data.graphql

import com.apollographql.apollo3.api.K_2

/**
 * Both fields are nullable; an upsell may have no subscription.
 */
data class UpsellVideo(
        val title: String?,
        val subscription: Subscription4?
): K_2
