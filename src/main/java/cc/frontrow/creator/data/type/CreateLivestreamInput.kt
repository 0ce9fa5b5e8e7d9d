/*
 * Holds the values for a livestream creation request as an immutable data object. Every field
 * except channelID is wrapped in Apollo's Optional, so a caller can tell a value that is left out
 * from one that is set. Callers build it with named arguments and pass only the fields they need;
 * all others default to Optional.Absent. Equality, hashing and copy come from the data class and
 * compare the Optional wrappers, so an Absent field and a Present(null) field make two instances
 * unequal.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * channelID is the only plain parameter, so it has no default and must always be given. For a
 * nullable field, Optional.Present(null) sets it to null explicitly, while Absent leaves it out.
 * Fields typed Optional<Any?> accept any value, so their contents are not checked here.
 * pageContainerItemIDs may be null as a whole, but its elements may not be null.
 */
data class CreateLivestreamInput(
  val duration: Optional<Int?> = Optional.Absent,
  val state: Optional<LivestreamState?> = Optional.Absent,
  val status: Optional<LivestreamStatus?> = Optional.Absent,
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
  val visibility: Optional<LivestreamVisibility?> = Optional.Absent,
  val views: Optional<Int?> = Optional.Absent,
  val comments: Optional<Int?> = Optional.Absent,
  val shares: Optional<Int?> = Optional.Absent,
  val language: Optional<LivestreamLanguage?> = Optional.Absent,
  val externalID: Optional<String?> = Optional.Absent,
  val createdAt: Optional<Any?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val thumbnailImage: Optional<String?> = Optional.Absent,
  val trickplaySource: Optional<String?> = Optional.Absent,
  val position: Optional<Int?> = Optional.Absent,
  val styleType: Optional<LivestreamStyleType?> = Optional.Absent,
  val autoStart: Optional<Boolean?> = Optional.Absent,
  val autoStop: Optional<Boolean?> = Optional.Absent,
  val timeout: Optional<Int?> = Optional.Absent,
  val streamStatus: Optional<LivestreamStreamStatus?> = Optional.Absent,
  val height: Optional<Int?> = Optional.Absent,
  val width: Optional<Int?> = Optional.Absent,
  val streamID: Optional<String?> = Optional.Absent,
  val recordingS3BucketName: Optional<String?> = Optional.Absent,
  val recordingS3KeyPrefix: Optional<String?> = Optional.Absent,
  val recordingDurationMs: Optional<Int?> = Optional.Absent,
  val recordingSessionID: Optional<String?> = Optional.Absent,
  val recordingSessionStreamIds: Optional<String?> = Optional.Absent,
  val activeViewerCount: Optional<Int?> = Optional.Absent,
  val bytesReceivedStart: Optional<Any?> = Optional.Absent,
  val bytesReceivedEnd: Optional<Any?> = Optional.Absent,
  val clipStartTime: Optional<Int?> = Optional.Absent,
  val clipEndTime: Optional<Int?> = Optional.Absent,
  val clipDuration: Optional<Int?> = Optional.Absent,
  val isVod: Optional<Boolean?> = Optional.Absent,
  val streamStartTime: Optional<Any?> = Optional.Absent,
  val channelID: String,
  val channelSubscriptionsID: Optional<String?> = Optional.Absent,
  val pageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
)
