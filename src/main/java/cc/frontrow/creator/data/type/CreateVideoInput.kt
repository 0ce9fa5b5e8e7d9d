/*
 * Carries the fields for creating a video as an Apollo Kotlin input object, where every field
 * except the channel is wrapped in Optional. Optional.Absent leaves a field out of the sent input,
 * while Optional.Present(null) sends an explicit null, so callers must choose between the two
 * deliberately.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * channelID is the only required parameter, and all others default to Absent. For example,
 * CreateVideoInput(channelID = "c1", title = Optional.Present("Intro")) sets just two fields.
 * publishedAt, expiredAt, createdAt and updatedAt are typed Any?, so the compiler checks nothing
 * about their values.
 */
data class CreateVideoInput(
    val duration: Optional<Int?> = Optional.Absent,
    val state: Optional<VideoState?> = Optional.Absent,
    val status: Optional<VideoStatus?> = Optional.Absent,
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
    val visibility: Optional<VideoVisibility?> = Optional.Absent,
    val views: Optional<Int?> = Optional.Absent,
    val comments: Optional<Int?> = Optional.Absent,
    val shares: Optional<Int?> = Optional.Absent,
    val language: Optional<VideoLanguage?> = Optional.Absent,
    val externalID: Optional<String?> = Optional.Absent,
    val createdAt: Optional<Any?> = Optional.Absent,
    val updatedAt: Optional<Any?> = Optional.Absent,
    val archived: Optional<Boolean?> = Optional.Absent,
    val thumbnailImage: Optional<String?> = Optional.Absent,
    val trickplaySource: Optional<String?> = Optional.Absent,
    val position: Optional<Int?> = Optional.Absent,
    val styleType: Optional<VideoStyleType?> = Optional.Absent,
    val height: Optional<Int?> = Optional.Absent,
    val width: Optional<Int?> = Optional.Absent,
    val activeViewerCount: Optional<Int?> = Optional.Absent,
    val channelID: String,
    val channelSubscriptionsID: Optional<String?> = Optional.Absent,
    val pageContainerItemIDs: Optional<List<String>?> = Optional.Absent,
    val tagIDs: Optional<List<String>?> = Optional.Absent,
    val videoAdditionalFileIDs: Optional<List<String>?> = Optional.Absent,
)
