/*
 * Holds the input for creating a channel asset; channelID is the only field without a default.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * createdAt is typed Optional<Any?>, so the compiler accepts any wrapped value there.
 */
data class CreateChannelAssetInput(
  val language: Optional<ChannelAssetLanguage?> = Optional.Absent,
  val createdAt: Optional<Any?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
  val type: Optional<ChannelAssetType?> = Optional.Absent,
  val contentType: Optional<ChannelAssetContentType?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val channelID: String
)
