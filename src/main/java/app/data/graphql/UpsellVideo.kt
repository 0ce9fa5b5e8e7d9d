/*
 * Fragment data for an upsell video, with an optional title and subscription.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Fragment

data class UpsellVideo(
        val title: String?,
        val subscription: Subscription4?
): Fragment.Data
