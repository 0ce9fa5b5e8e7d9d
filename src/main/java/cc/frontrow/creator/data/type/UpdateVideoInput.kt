/*
 * Holds the arguments of a single video update as one immutable value, each field wrapped in
 * Apollo's Optional so that leaving a field out differs from setting it to null. Every property
 * defaults to Optional.Absent, which Apollo leaves out of the serialized input, so a caller only
 * names the fields it wants to send. Optional.Present(null) instead sends an explicit null. Many
 * value fields come with a Boolean companion named clear plus the field name. The list-typed
 * fields come in add, remove and clear groups, such as addTagIDs, removeTagIDs and clearTags.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Being a data class, a variant can be built with copy, for example copy(title =
 * Optional.Present("New")), and only title then changes from Absent. Nothing here checks that a
 * value and its clear companion are not both Present, or that an ID appears in both an add and a
 * remove list. publishedAt, expiredAt and updatedAt are typed Any?, so their values are not
 * type-checked by this class.
 */
data class UpdateVideoInput(
  val duration: Optional<Int?> = Optional.Absent,
  val clearDuration: Optional<Boolean?> = Optional.Absent,
  val state: Optional<VideoState?> = Optional.Absent,
  val status: Optional<VideoStatus?> = Optional.Absent,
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
  val visibility: Optional<VideoVisibility?> = Optional.Absent,
  val views: Optional<Int?> = Optional.Absent,
  val comments: Optional<Int?> = Optional.Absent,
  val shares: Optional<Int?> = Optional.Absent,
  val language: Optional<VideoLanguage?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val archived: Optional<Boolean?> = Optional.Absent,
  val thumbnailImage: Optional<String?> = Optional.Absent,
  val clearThumbnailImage: Optional<Boolean?> = Optional.Absent,
  val trickplaySource: Optional<String?> = Optional.Absent,
  val clearTrickplaySource: Optional<Boolean?> = Optional.Absent,
  val position: Optional<Int?> = Optional.Absent,
  val clearPosition: Optional<Boolean?> = Optional.Absent,
  val styleType: Optional<VideoStyleType?> = Optional.Absent,
  val height: Optional<Int?> = Optional.Absent,
  val clearHeight: Optional<Boolean?> = Optional.Absent,
  val width: Optional<Int?> = Optional.Absent,
  val clearWidth: Optional<Boolean?> = Optional.Absent,
  val activeViewerCount: Optional<Int?> = Optional.Absent,
  val clearActiveViewerCount: Optional<Boolean?> = Optional.Absent,
  val channelSubscriptionsID: Optional<String?> = Optional.Absent,
  val clearChannelSubscriptions: Optional<Boolean?> = Optional.Absent,
  val addPageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
  val removePageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
  val clearPageContainerItems: Optional<Boolean?> = Optional.Absent,
  val addLocalVideoIDs: Optional<List<String>?> = Optional.Absent,
  val removeLocalVideoIDs: Optional<List<String>?> = Optional.Absent,
  val clearLocalVideos: Optional<Boolean?> = Optional.Absent,
  val addTagIDs: Optional<List<String>?> = Optional.Absent,
  val removeTagIDs: Optional<List<String>?> = Optional.Absent,
  val clearTags: Optional<Boolean?> = Optional.Absent,
  val addVideoAdditionalFileIDs: Optional<List<String>?> = Optional.Absent,
  val removeVideoAdditionalFileIDs: Optional<List<String>?> = Optional.Absent,
  val clearVideoAdditionalFiles: Optional<Boolean?> = Optional.Absent
)
