/*
 * Holds the fields of a channel subscription update as a GraphQL input value for Apollo Kotlin.
 * Every field defaults to Optional.Absent, so a caller sets only the fields it wants to change.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Each parameter is wrapped in Optional, which gives three states. Optional.Absent leaves the
 * field out of the input, Optional.Present(null) carries an explicit null, and
 * Optional.Present(value) carries the value. For example, UpdateChannelSubscriptionInput(title =
 * Optional.Present("Gold")) carries only title. Related ids come in add, remove and clear groups
 * for each kind of item. The class does not check these groups against each other, so an add list
 * and the matching clear flag can both be set. As a data class it offers copy, which changes one
 * field of an existing input.
 */
data class UpdateChannelSubscriptionInput(
  val updatedAt: Optional<Any?> = Optional.Absent,
  val language: Optional<ChannelSubscriptionLanguage?> = Optional.Absent,
  val currency: Optional<ChannelSubscriptionCurrency?> = Optional.Absent,
  val thumbnailImage: Optional<String?> = Optional.Absent,
  val clearThumbnailImage: Optional<Boolean?> = Optional.Absent,
  val visibility: Optional<ChannelSubscriptionVisibility?> = Optional.Absent,
  val title: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val primaryActionTitle: Optional<String?> = Optional.Absent,
  val level: Optional<Int?> = Optional.Absent,
  val price: Optional<Int?> = Optional.Absent,
  val retailPrice: Optional<Int?> = Optional.Absent,
  val color: Optional<String?> = Optional.Absent,
  val freeTrialPeriod: Optional<Int?> = Optional.Absent,
  val annualDiscountPercent: Optional<Int?> = Optional.Absent,
  val videoID: Optional<String?> = Optional.Absent,
  val clearVideo: Optional<Boolean?> = Optional.Absent,
  val addLocalSubscriptionIDs: Optional<List<String>?> = Optional.Absent,
  val removeLocalSubscriptionIDs: Optional<List<String>?> = Optional.Absent,
  val clearLocalSubscriptions: Optional<Boolean?> = Optional.Absent,
  val addBenefitIDs: Optional<List<String>?> = Optional.Absent,
  val removeBenefitIDs: Optional<List<String>?> = Optional.Absent,
  val clearBenefits: Optional<Boolean?> = Optional.Absent,
  val addVideoIDs: Optional<List<String>?> = Optional.Absent,
  val removeVideoIDs: Optional<List<String>?> = Optional.Absent,
  val clearVideos: Optional<Boolean?> = Optional.Absent,
  val addPodcastIDs: Optional<List<String>?> = Optional.Absent,
  val removePodcastIDs: Optional<List<String>?> = Optional.Absent,
  val clearPodcasts: Optional<Boolean?> = Optional.Absent,
  val addLivestreamIDs: Optional<List<String>?> = Optional.Absent,
  val removeLivestreamIDs: Optional<List<String>?> = Optional.Absent,
  val clearLivestreams: Optional<Boolean?> = Optional.Absent,
  val addChannelUserIDs: Optional<List<String>?> = Optional.Absent,
  val removeChannelUserIDs: Optional<List<String>?> = Optional.Absent,
  val clearChannelUsers: Optional<Boolean?> = Optional.Absent,
  val addUserIDs: Optional<List<String>?> = Optional.Absent,
  val removeUserIDs: Optional<List<String>?> = Optional.Absent,
  val clearUsers: Optional<Boolean?> = Optional.Absent,
)
