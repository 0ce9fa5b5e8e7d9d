/*
 * Serializes a CreateChannelInput into the JSON body of a GraphQL request, one key at a time in a
 * fixed order. Only toJson does any work, and reading is refused because the type only travels
 * from client to server. Each Optional field is written only when it is Optional.Present. An
 * absent field therefore leaves no key at all, while a present null writes an explicit JSON null.
 * The non-Optional fields, username and most billing fields, are written on every call. The method
 * writes names and values only, so the caller must open a JSON object on the writer before calling
 * it and close it afterwards.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateChannelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.io.IOException

/**
 * Stateless singleton, so one instance can serve every request that sends this input; all data
 * comes from the value argument.
 */
object CreateChannelInput_InputAdapter : Adapter<CreateChannelInput> {
  /**
   * Always throws IllegalStateException. An input object is only ever sent, so any attempt to
   * parse one out of a response is treated as misuse rather than answered with partial data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelInput = throw IllegalStateException("Input type used in output position")

  /**
   * Keys are written in the order the fields are listed. A JsonWriter failure surfaces as
   * IOException partway through, and nothing already written is undone here.
   */
  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateChannelInput
  ) {
    // Every optional field follows the same shape: test for Optional.Present, write the name, then
    // let _present unwrap the Optional and the inner nullable adapter write either the value or
    // null. For example, displayName = Optional.Absent produces no displayName key, while
    // description = Optional.Present(null) produces "description": null. The name must be written
    // inside the if, or an absent field would leave a key with no value.
    if (value.language is Optional.Present) {
      writer.name("language")
      Adapters._present(Adapters._nullable(ChannelLanguage_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.language)
    }
    // Timestamps go through the generic any-value adapter, so whatever object the field holds is
    // written according to its runtime type. No date formatting happens here, and the caller must
    // supply the value already in its wire form.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.externalID is Optional.Present) {
      writer.name("externalID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.externalID)
    }
    if (value.archived is Optional.Present) {
      writer.name("archived")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.archived)
    }
    // username has no Optional wrapper and a non-null String type, so it is written on every call
    // and cannot reach here as null.
    writer.name("username")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.username)
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.displayName)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.blocked is Optional.Present) {
      writer.name("blocked")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.blocked)
    }
    if (value.profileImage is Optional.Present) {
      writer.name("profileImage")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.profileImage)
    }
    if (value.logoImage is Optional.Present) {
      writer.name("logoImage")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.logoImage)
    }
    if (value.primaryColor is Optional.Present) {
      writer.name("primaryColor")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.primaryColor)
    }
    if (value.backgroundColor is Optional.Present) {
      writer.name("backgroundColor")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.backgroundColor)
    }
    if (value.primaryFont is Optional.Present) {
      writer.name("primaryFont")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.primaryFont)
    }
    // subscriptionFee is written as a JSON number through the double adapter. The currency is a
    // separate optional field, and nothing here requires the two to be set together.
    if (value.subscriptionFee is Optional.Present) {
      writer.name("subscriptionFee")
      Adapters._present(Adapters.NullableDoubleAdapter).toJson(writer, customScalarAdapters,
          value.subscriptionFee)
    }
    if (value.subscriptionCurrency is Optional.Present) {
      writer.name("subscriptionCurrency")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.subscriptionCurrency)
    }
    if (value.playbackURL is Optional.Present) {
      writer.name("playbackURL")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.playbackURL)
    }
    // Required billing fields are interleaved with optional ones in declaration order rather than
    // grouped. Moving a block changes the key order of the output JSON, but not which keys appear.
    writer.name("billingAddressLine1")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingAddressLine1)
    if (value.billingAddressLine2 is Optional.Present) {
      writer.name("billingAddressLine2")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.billingAddressLine2)
    }
    writer.name("billingCity")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingCity)
    writer.name("billingState")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingState)
    if (value.billingCompany is Optional.Present) {
      writer.name("billingCompany")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.billingCompany)
    }
    writer.name("billingCountry")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingCountry)
    if (value.billingCurrency is Optional.Present) {
      writer.name("billingCurrency")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.billingCurrency)
    }
    writer.name("billingEmail")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingEmail)
    if (value.billingLanguage is Optional.Present) {
      writer.name("billingLanguage")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.billingLanguage)
    }
    writer.name("billingPerson")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingPerson)
    writer.name("billingPhone")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingPhone)
    if (value.billingTimezone is Optional.Present) {
      writer.name("billingTimezone")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.billingTimezone)
    }
    writer.name("billingZipcode")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.billingZipcode)
    if (value.transactionalEmail is Optional.Present) {
      writer.name("transactionalEmail")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.transactionalEmail)
    }
    if (value.supportEmail is Optional.Present) {
      writer.name("supportEmail")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.supportEmail)
    }
    if (value.supportPhone is Optional.Present) {
      writer.name("supportPhone")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.supportPhone)
    }
    if (value.supportURL is Optional.Present) {
      writer.name("supportURL")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.supportURL)
    }
    if (value.domain is Optional.Present) {
      writer.name("domain")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.domain)
    }
    if (value.businessName is Optional.Present) {
      writer.name("businessName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.businessName)
    }
    if (value.businessAddressLine1 is Optional.Present) {
      writer.name("businessAddressLine1")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.businessAddressLine1)
    }
    if (value.businessAddressLine2 is Optional.Present) {
      writer.name("businessAddressLine2")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.businessAddressLine2)
    }
    if (value.businessState is Optional.Present) {
      writer.name("businessState")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.businessState)
    }
    if (value.businessDescription is Optional.Present) {
      writer.name("businessDescription")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.businessDescription)
    }
    if (value.businessLegalEmail is Optional.Present) {
      writer.name("businessLegalEmail")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.businessLegalEmail)
    }
    if (value.designatedAgentName is Optional.Present) {
      writer.name("designatedAgentName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.designatedAgentName)
    }
    if (value.designatedAgentEmail is Optional.Present) {
      writer.name("designatedAgentEmail")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.designatedAgentEmail)
    }
    if (value.designatedAgentAddress is Optional.Present) {
      writer.name("designatedAgentAddress")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.designatedAgentAddress)
    }
    if (value.policyURL is Optional.Present) {
      writer.name("policyURL")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.policyURL)
    }
    if (value.termsURL is Optional.Present) {
      writer.name("termsURL")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.termsURL)
    }
    if (value.donationLanguage is Optional.Present) {
      writer.name("donationLanguage")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.donationLanguage)
    }
    // localChannelIDs is a nullable list of non-null strings. A present list becomes a JSON array
    // of strings, a present null becomes null, and a present empty list becomes [].
    if (value.localChannelIDs is Optional.Present) {
      writer.name("localChannelIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.localChannelIDs)
    }
    if (value.videoID is Optional.Present) {
      writer.name("videoID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.videoID)
    }
    if (value.paymentAccountsID is Optional.Present) {
      writer.name("paymentAccountsID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.paymentAccountsID)
    }
    // Uses the same adapter stack as localChannelIDs, so the same three cases apply.
    if (value.emailTemplateIDs is Optional.Present) {
      writer.name("emailTemplateIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.emailTemplateIDs)
    }
    // This is the last key written. The method then returns without closing the object, leaving
    // endObject to the caller.
    if (value.communityGuidelinesID is Optional.Present) {
      writer.name("communityGuidelinesID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.communityGuidelinesID)
    }
  }
}
