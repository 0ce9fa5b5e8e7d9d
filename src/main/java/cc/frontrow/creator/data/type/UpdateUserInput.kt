/*
 * Holds one user update as an Apollo GraphQL input value. Each field wraps its value in Optional,
 * so a field left Absent can be told apart from one given as Optional.Present(null).
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Every parameter defaults to Optional.Absent, so a caller names only the fields to set. For
 * example, UpdateUserInput(displayName = Optional.Present("A")) leaves the other twenty-nine
 * fields Absent. Several fields have a separate Boolean clear companion, such as displayName with
 * clearDisplayName. updatedAt, deletedAt, subscriptionCancelledAt and birthdate are typed Any?, so
 * any value compiles for them.
 */
data class UpdateUserInput(
  val language: Optional<UserLanguage?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val deletedAt: Optional<Any?> = Optional.Absent,
  val clearDeletedAt: Optional<Boolean?> = Optional.Absent,
  val displayName: Optional<String?> = Optional.Absent,
  val clearDisplayName: Optional<Boolean?> = Optional.Absent,
  val systemAdmin: Optional<Boolean?> = Optional.Absent,
  val role: Optional<UserRole?> = Optional.Absent,
  val subscriptionStatus: Optional<UserSubscriptionStatus?> = Optional.Absent,
  val subscriptionCancelledAt: Optional<Any?> = Optional.Absent,
  val clearSubscriptionCancelledAt: Optional<Boolean?> = Optional.Absent,
  val givenName: Optional<String?> = Optional.Absent,
  val clearGivenName: Optional<Boolean?> = Optional.Absent,
  val familyName: Optional<String?> = Optional.Absent,
  val clearFamilyName: Optional<Boolean?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val phone: Optional<String?> = Optional.Absent,
  val clearPhone: Optional<Boolean?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val clearAddress: Optional<Boolean?> = Optional.Absent,
  val birthdate: Optional<Any?> = Optional.Absent,
  val clearBirthdate: Optional<Boolean?> = Optional.Absent,
  val blocked: Optional<Boolean?> = Optional.Absent,
  val isVerified: Optional<Boolean?> = Optional.Absent,
  val isActive: Optional<Boolean?> = Optional.Absent,
  val profileImage: Optional<String?> = Optional.Absent,
  val clearProfileImage: Optional<Boolean?> = Optional.Absent,
  val acceptsMarketing: Optional<Boolean?> = Optional.Absent,
  val channelSubscriptionsID: Optional<String?> = Optional.Absent,
  val clearChannelSubscriptions: Optional<Boolean?> = Optional.Absent,
)
