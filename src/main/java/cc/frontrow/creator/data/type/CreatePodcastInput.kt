/*
 * Holds the values for a podcast-creation GraphQL input using Apollo's Optional wrapper, where a
 * field left at Optional.Absent is left out of the request instead of being sent.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * channelID is the only field a caller must pass and the only one not wrapped in Optional. Any
 * other field can carry an explicit null by passing Optional.Present(null), which differs from
 * leaving it Absent. The four Any? date fields accept values of any type.
 */
data class CreatePodcastInput(
  val duration: Optional<Int?> = Optional.Absent,
  val state: Optional<PodcastState?> = Optional.Absent,
  val status: Optional<PodcastStatus?> = Optional.Absent,
  val encodingID: Optional<String?> = Optional.Absent,
  val startTime: Optional<Int?> = Optional.Absent,
  val endTime: Optional<Int?> = Optional.Absent,
  val originalSource: Optional<String?> = Optional.Absent,
  val hoverOffset: Optional<Int?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val publishedAt: Optional<Any?> = Optional.Absent,
  val expiredAt: Optional<Any?> = Optional.Absent,
  val source: Optional<String?> = Optional.Absent,
  val clipSource: Optional<String?> = Optional.Absent,
  val visibility: Optional<PodcastVisibility?> = Optional.Absent,
  val views: Optional<Int?> = Optional.Absent,
  val comments: Optional<Int?> = Optional.Absent,
  val shares: Optional<Int?> = Optional.Absent,
  val language: Optional<PodcastLanguage?> = Optional.Absent,
  val externalID: Optional<String?> = Optional.Absent,
  val createdAt: Optional<Any?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val thumbnailImage: Optional<String?> = Optional.Absent,
  val position: Optional<Int?> = Optional.Absent,
  val styleType: Optional<PodcastStyleType?> = Optional.Absent,
  val channelID: String,
  val channelSubscriptionsID: Optional<String?> = Optional.Absent,
  val pageContainerItemIDs: Optional<List<String?>?> = Optional.Absent
)
