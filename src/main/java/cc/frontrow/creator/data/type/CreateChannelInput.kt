package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * A caller must pass the nine plain fields and wraps any other value in Optional.Present. For
 * example, description = Optional.Present("Live shows") supplies a value, while description =
 * Optional.Present(null) asks for an explicit null, and omitting description leaves it Absent.
 * createdAt and updatedAt take Any?, so the compiler does not check what is put in them. Because
 * this is a data class, copy(displayName = Optional.Present("New")) changes one field and keeps
 * the rest.
 */
data class CreateChannelInput(
  val language: Optional<ChannelLanguage?> = Optional.Absent,
  val createdAt: Optional<Any?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val externalID: Optional<String?> = Optional.Absent,
  val archived: Optional<Boolean?> = Optional.Absent,
  val username: String,
  val displayName: Optional<String?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val blocked: Optional<Boolean?> = Optional.Absent,
  val profileImage: Optional<String?> = Optional.Absent,
  val logoImage: Optional<String?> = Optional.Absent,
  val primaryColor: Optional<String?> = Optional.Absent,
  val backgroundColor: Optional<String?> = Optional.Absent,
  val primaryFont: Optional<String?> = Optional.Absent,
  val subscriptionFee: Optional<Double?> = Optional.Absent,
  val subscriptionCurrency: Optional<String?> = Optional.Absent,
  val playbackURL: Optional<String?> = Optional.Absent,
  val billingAddressLine1: String,
  val billingAddressLine2: Optional<String?> = Optional.Absent,
  val billingCity: String,
  val billingState: String,
  val billingCompany: Optional<String?> = Optional.Absent,
  val billingCountry: String,
  val billingCurrency: Optional<String?> = Optional.Absent,
  val billingEmail: String,
  val billingLanguage: Optional<String?> = Optional.Absent,
  val billingPerson: String,
  val billingPhone: String,
  val billingTimezone: Optional<String?> = Optional.Absent,
  val billingZipcode: String,
  val transactionalEmail: Optional<String?> = Optional.Absent,
  val supportEmail: Optional<String?> = Optional.Absent,
  val supportPhone: Optional<String?> = Optional.Absent,
  val supportURL: Optional<String?> = Optional.Absent,
  val domain: Optional<String?> = Optional.Absent,
  val businessName: Optional<String?> = Optional.Absent,
  val businessAddressLine1: Optional<String?> = Optional.Absent,
  val businessAddressLine2: Optional<String?> = Optional.Absent,
  val businessState: Optional<String?> = Optional.Absent,
  val businessDescription: Optional<String?> = Optional.Absent,
  val businessLegalEmail: Optional<String?> = Optional.Absent,
  val designatedAgentName: Optional<String?> = Optional.Absent,
  val designatedAgentEmail: Optional<String?> = Optional.Absent,
  val designatedAgentAddress: Optional<String?> = Optional.Absent,
  val policyURL: Optional<String?> = Optional.Absent,
  val termsURL: Optional<String?> = Optional.Absent,
  val donationLanguage: Optional<Boolean?> = Optional.Absent,
  val localChannelIDs: Optional<List<String>?> = Optional.Absent,
  val videoID: Optional<String?> = Optional.Absent,
  val paymentAccountsID: Optional<String?> = Optional.Absent,
  val emailTemplateIDs: Optional<List<String>?> = Optional.Absent,
  val communityGuidelinesID: Optional<String?> = Optional.Absent,
)
