package app.graphql.types

import com.apollographql.apollo3.api.Optional


/**
 * Fields that are not passed keep the absent value [Optional.Absent].
 */
data class CreateVideoInput(
    val duration: Optional.Absent = Optional.Absent,
    val state: Optional.Absent = Optional.Absent,
    val status: Optional.Absent = Optional.Absent,
    val encodingID: Optional.Absent = Optional.Absent,
    val startTime: Optional.Absent = Optional.Absent,
    val endTime: Optional.Absent = Optional.Absent,
    val originalSource: Optional.Absent = Optional.Absent,
    val hoverOffset: Optional.Absent = Optional.Absent,
    val title: Optional<String?>,
    val description: Optional<String?>,
    val publishedAt: Optional.Absent = Optional.Absent,
    val expiredAt: Optional.Absent = Optional.Absent,
    val source: Optional.Absent = Optional.Absent,
    val clipSource: Optional.Absent = Optional.Absent,
    val visibility: Optional<*>,
    val views: Optional.Absent = Optional.Absent,
    val comments: Optional.Absent = Optional.Absent,
    val shares: Optional.Absent = Optional.Absent,
    val showViews: Optional.Absent = Optional.Absent,
    val language: Optional.Absent = Optional.Absent,
    val externalID: Optional.Absent = Optional.Absent,
    val createdAt: Optional.Absent = Optional.Absent,
    val updatedAt: Optional.Absent = Optional.Absent,
    val archived: Optional.Absent = Optional.Absent,
    val thumbnailImage: Optional.Absent = Optional.Absent,
    val trickplaySource: Optional.Absent = Optional.Absent,
    val position: Optional.Absent = Optional.Absent,
    val styleType: Optional.Absent = Optional.Absent,
    val isUhd: Optional.Absent = Optional.Absent,
    val uhdDisabled: Optional.Absent = Optional.Absent,
    val height: Optional.Absent = Optional.Absent,
    val width: Optional.Absent = Optional.Absent,
    val activeViewerCount: Optional.Absent = Optional.Absent,
    val visibilityConditionalID: Optional.Absent = Optional.Absent,
    val accessConditionalID: Optional.Absent = Optional.Absent,
    val audienceIDs: Optional.Absent = Optional.Absent,
    val channelID: String,
    val channelSubscriptionsID: Optional<String?>,
    val uhdChannelSubscriptionsID: Optional.Absent = Optional.Absent,
    val chatChannelSubscriptionsID: Optional.Absent = Optional.Absent,
    val pageContainerItemIDs: Optional.Absent = Optional.Absent,
    val tagIDs: Optional.Absent = Optional.Absent,
    val videoAdditionalFileIDs: Optional.Absent = Optional.Absent,
    val countryCodeList: Optional.Absent = Optional.Absent,
)
