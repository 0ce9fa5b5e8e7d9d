/*
 * Holds the values for creating a channel notification as an Apollo GraphQL input; only title,
 * body and channelID must be given.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields left as Optional.Absent are left out of the sent input rather than sent as null.
 */
data class CreateChannelNotificationInput(
  val language: Optional<ChannelNotificationLanguage> = Optional.Absent,
  val createdAt: Optional<Any> = Optional.Absent,
  val updatedAt: Optional<Any> = Optional.Absent,
  val title: String,
  val body: String,
  val imageURL: Optional<String> = Optional.Absent,
  val condition: Optional<String> = Optional.Absent,
  val data: Optional<String> = Optional.Absent,
  val state: Optional<ChannelNotificationState> = Optional.Absent,
  val scheduledAt: Optional<Any> = Optional.Absent,
  val deletedAt: Optional<Any> = Optional.Absent,
  val channelID: String,
)
