/*
 * Holds the input for a podcast update in a GraphQL request made through Apollo Kotlin. Every
 * property is wrapped in Optional and defaults to Optional.Absent, so a caller passes named
 * arguments for only the fields it wants to change. Many value fields sit beside a Boolean with
 * the clear prefix. Page container items, local podcasts and tags each come as an add, remove and
 * clear trio.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * With Apollo's Optional, an Absent property is left out of the serialized variables, while
 * Optional.Present(null) writes an explicit null, so a value must be wrapped in Optional.Present
 * to be sent. publishedAt, expiredAt and updatedAt are typed Any?, so the compiler checks nothing
 * about the form of their values. As a data class it offers copy(), which derives a changed input
 * from an existing one, and its equality compares every wrapped field.
 */
data class UpdatePodcastInput(
    val duration: Optional<Int?> = Optional.Absent,
    val clearDuration: Optional<Boolean?> = Optional.Absent,
    val state: Optional<PodcastState?> = Optional.Absent,
    val status: Optional<PodcastStatus?> = Optional.Absent,
    val encodingID: Optional<String?> = Optional.Absent,
    val clearEncodingID: Optional<Boolean?> = Optional.Absent,
    val startTime: Optional<Int?> = Optional.Absent,
    val clearStartTime: Optional<Boolean?> = Optional.Absent,
    val endTime: Optional<Int?> = Optional.Absent,
    val clearEndTime: Optional<Boolean?> = Optional.Absent,
    val originalSource: Optional<String?> = Optional.Absent,
    val clearOriginalSource: Optional<Boolean?> = Optional.Absent,
    val hoverOffset: Optional<Int?> = Optional.Absent,
    val title: Optional<String?> = Optional.Absent,
    val clearTitle: Optional<Boolean?> = Optional.Absent,
    val description: Optional<String?> = Optional.Absent,
    val clearDescription: Optional<Boolean?> = Optional.Absent,
    val publishedAt: Optional<Any?> = Optional.Absent,
    val clearPublishedAt: Optional<Boolean?> = Optional.Absent,
    val expiredAt: Optional<Any?> = Optional.Absent,
    val clearExpiredAt: Optional<Boolean?> = Optional.Absent,
    val source: Optional<String?> = Optional.Absent,
    val clearSource: Optional<Boolean?> = Optional.Absent,
    val clipSource: Optional<String?> = Optional.Absent,
    val clearClipSource: Optional<Boolean?> = Optional.Absent,
    val visibility: Optional<PodcastVisibility?> = Optional.Absent,
    val views: Optional<Int?> = Optional.Absent,
    val comments: Optional<Int?> = Optional.Absent,
    val shares: Optional<Int?> = Optional.Absent,
    val language: Optional<PodcastLanguage?> = Optional.Absent,
    val updatedAt: Optional<Any?> = Optional.Absent,
    val thumbnailImage: Optional<String?> = Optional.Absent,
    val clearThumbnailImage: Optional<Boolean?> = Optional.Absent,
    val position: Optional<Int?> = Optional.Absent,
    val clearPosition: Optional<Boolean?> = Optional.Absent,
    val styleType: Optional<PodcastStyleType?> = Optional.Absent,
    val channelSubscriptionsID: Optional<String?> = Optional.Absent,
    val clearChannelSubscriptions: Optional<Boolean?> = Optional.Absent,
    val addPageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
    val removePageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
    val clearPageContainerItems: Optional<Boolean?> = Optional.Absent,
    val addLocalPodcastIDs: Optional<List<String>?> = Optional.Absent,
    val removeLocalPodcastIDs: Optional<List<String>?> = Optional.Absent,
    val clearLocalPodcasts: Optional<Boolean?> = Optional.Absent,
    val addTagIDs: Optional<List<String>?> = Optional.Absent,
    val removeTagIDs: Optional<List<String>?> = Optional.Absent,
    val clearTags: Optional<Boolean?> = Optional.Absent,
)
