/*
 * Immutable result of a livestream fragment, holding identity, state, visibility, counters, access
 * flags, media URLs, playback position, an optional subscription and ad data.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.LivestreamState
import cc.frontrow.creator.data.type.LivestreamVisibility

/**
 * publishedAt and createdAt are typed Any, so code using them must check the runtime type first.
 */
data class ApolloLivestream(
    val id: kotlin.String,
    val duration: kotlin.Int?,
    val state: LivestreamState,
    val title: kotlin.String?,
    val description: kotlin.String?,
    val publishedAt: kotlin.Any?,
    val createdAt: kotlin.Any,
    val visibility: LivestreamVisibility,
    val views: kotlin.Int,
    val activeViewerCount: kotlin.Int?,
    val likeCount: kotlin.Int,
    val comments: kotlin.Int,
    val subscriptionID: kotlin.String?,
    val hasAccess: kotlin.Boolean,
    val likedByMe: kotlin.Boolean,
    val url: kotlin.String?,
    val clipURL: kotlin.String?,
    val thumbnail: kotlin.String?,
    val clipDuration: kotlin.Int?,
    val showViews: kotlin.Boolean,
    val hasChatAccess: kotlin.Boolean,
    val chatSubscriptionID: kotlin.String?,
    val playbackPosition: kotlin.Int,
    val subscription: SubscriptionWrapper?,
    val adData: AdData2,
) : com.apollographql.apollo3.api.Fragment.Data
