package app.graphql.types

import com.apollographql.apollo3.api.V
import com.apollographql.apollo3.api.W_2
import com.apollographql.apollo3.api.X_2

/**
 * Fields that are not passed keep the absent value [V.a].
 */
data class CreateVideoInput(
    val duration: V = V.a,
    val state: V = V.a,
    val status: V = V.a,
    val encodingID: V = V.a,
    val startTime: V = V.a,
    val endTime: V = V.a,
    val originalSource: V = V.a,
    val hoverOffset: V = V.a,
    val title: W_2,
    val description: X_2<String>,
    val publishedAt: V = V.a,
    val expiredAt: V = V.a,
    val source: V = V.a,
    val clipSource: V = V.a,
    val visibility: W_2,
    val views: V = V.a,
    val comments: V = V.a,
    val shares: V = V.a,
    val showViews: V = V.a,
    val language: V = V.a,
    val externalID: V = V.a,
    val createdAt: V = V.a,
    val updatedAt: V = V.a,
    val archived: V = V.a,
    val thumbnailImage: V = V.a,
    val trickplaySource: V = V.a,
    val position: V = V.a,
    val styleType: V = V.a,
    val isUhd: V = V.a,
    val uhdDisabled: V = V.a,
    val height: V = V.a,
    val width: V = V.a,
    val activeViewerCount: V = V.a,
    val visibilityConditionalID: V = V.a,
    val accessConditionalID: V = V.a,
    val audienceIDs: V = V.a,
    val channelID: String,
    val channelSubscriptionsID: X_2<String>,
    val uhdChannelSubscriptionsID: V = V.a,
    val chatChannelSubscriptionsID: V = V.a,
    val pageContainerItemIDs: V = V.a,
    val tagIDs: V = V.a,
    val videoAdditionalFileIDs: V = V.a,
    val countryCodeList: V = V.a,
)
