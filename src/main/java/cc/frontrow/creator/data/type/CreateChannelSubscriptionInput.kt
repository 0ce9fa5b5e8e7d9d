/*
 * Carries the arguments for creating a channel subscription as an immutable value. Non-Optional
 * fields are required. Each Apollo Optional defaults to Absent, so it is left out of the request
 * unless set.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out, while Optional.Present(null) on createdAt or updatedAt sends an
 * explicit null. Callers must pass title, description, primaryActionTitle, level, price, color and
 * channelID.
 */
data class CreateChannelSubscriptionInput(
  val createdAt: Optional<Any?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val language: Optional<ChannelSubscriptionLanguage> = Optional.Absent,
  val currency: Optional<ChannelSubscriptionCurrency> = Optional.Absent,
  val externalID: Optional<String> = Optional.Absent,
  val thumbnailImage: Optional<String> = Optional.Absent,
  val visibility: Optional<ChannelSubscriptionVisibility> = Optional.Absent,
  val title: String,
  val description: String,
  val primaryActionTitle: String,
  val level: Int,
  val price: Int,
  val retailPrice: Optional<Int> = Optional.Absent,
  val color: String,
  val freeTrialPeriod: Optional<Int> = Optional.Absent,
  val annualDiscountPercent: Optional<Int> = Optional.Absent,
  val channelID: String,
  val videoID: Optional<String> = Optional.Absent,
  val videoIDs: Optional<List<String>> = Optional.Absent,
  val podcastIDs: Optional<List<String>> = Optional.Absent,
  val livestreamIDs: Optional<List<String>> = Optional.Absent,
  val channelUserIDs: Optional<List<String>> = Optional.Absent,
  val userIDs: Optional<List<String>> = Optional.Absent,
)
