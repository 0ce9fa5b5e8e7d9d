/*
 * Serializes an UpdateChannelInput into JSON for a GraphQL request using Apollo's adapter API; it
 * only writes and refuses to read. Each property of the input is an Optional. toJson walks them in
 * one fixed order, writing a key only when the property is Optional.Present and passing the
 * unwrapped value to a per-field adapter. No object bounds are written here, so the caller must
 * open the JSON object before calling toJson and close it afterward. The object holds no state, so
 * one instance serves every call.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateChannelInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import java.io.IOException

/**
 * Declared as an object, so the adapter is a stateless singleton: toJson keeps nothing between
 * calls and depends only on its arguments, which lets every request reuse the same instance.
 */
object UpdateChannelInput_InputAdapter : Adapter<UpdateChannelInput> {
  /**
   * Always throws, because this input type has no JSON shape to be parsed from; reaching this
   * means the adapter was used to read a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateChannelInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The writer must already be inside a JSON object, since each branch calls name() before its
   * value. Checks run in the order written below, so this method fixes the key order in the
   * output, not the order in which the input was built. A property of UpdateChannelInput with no
   * branch here is never written, so each new input field needs its own check, name and write
   * added below. An IOException from the writer is not caught and reaches the caller.
   */
  @Throws(IOException::class)
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateChannelInput,
  ) {
    // Absent and present-null differ in the output: Optional.Absent writes nothing at all, while
    // Optional.Present(null) writes the key followed by a JSON null. A caller who wants to send
    // null must therefore wrap it in Present rather than use Absent.
    if (value.language is Optional.Present) {
      writer.name("language")
      // present() unwraps the Optional, and nullable() writes a null inner value as JSON null
      // before ChannelLanguage_ResponseAdapter is reached, so that adapter only ever receives
      // non-null values.
      ChannelLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      // NullableAnyAdapter writes the value according to its runtime type instead of a fixed
      // scalar type, so updatedAt must hold something the JSON writer can represent, such as a
      // string, number, boolean, list or map.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.archived is Optional.Present) {
      writer.name("archived")
      // Booleans keep four distinct outcomes: Present(true) writes true, Present(false) writes
      // false, Present(null) writes null, and Absent writes no key. So false and absent produce
      // different requests.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.archived)
    }
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.displayName)
    }
    // First of many clear flags paired with a value field. The two are checked independently: if
    // both displayName and clearDisplayName are Present, both keys are sent as given, and nothing
    // here reconciles them.
    if (value.clearDisplayName is Optional.Present) {
      writer.name("clearDisplayName")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDisplayName)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.clearDescription is Optional.Present) {
      writer.name("clearDescription")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDescription)
    }
    if (value.blocked is Optional.Present) {
      writer.name("blocked")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.blocked)
    }
    // Image fields are sent as plain nullable strings with no checking of their content;
    // clearProfileImage and clearLogoImage follow them as separate keys.
    if (value.profileImage is Optional.Present) {
      writer.name("profileImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.profileImage)
    }
    if (value.clearProfileImage is Optional.Present) {
      writer.name("clearProfileImage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearProfileImage)
    }
    if (value.logoImage is Optional.Present) {
      writer.name("logoImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.logoImage)
    }
    if (value.clearLogoImage is Optional.Present) {
      writer.name("clearLogoImage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearLogoImage)
    }
    // primaryColor and backgroundColor have no clear flags, so unlike primaryFont they can only be
    // sent as a value or a null.
    if (value.primaryColor is Optional.Present) {
      writer.name("primaryColor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryColor)
    }
    if (value.backgroundColor is Optional.Present) {
      writer.name("backgroundColor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.backgroundColor)
    }
    if (value.primaryFont is Optional.Present) {
      writer.name("primaryFont")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.primaryFont)
    }
    if (value.clearPrimaryFont is Optional.Present) {
      writer.name("clearPrimaryFont")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPrimaryFont)
    }
    if (value.subscriptionFee is Optional.Present) {
      writer.name("subscriptionFee")
      // NullableDoubleAdapter writes a JSON number, so the fee goes out as whatever Double the
      // caller set. For example, Present(9.5) writes 9.5, with no rounding or currency handling
      // here; subscriptionCurrency is a separate, independent key.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.subscriptionFee)
    }
    if (value.subscriptionCurrency is Optional.Present) {
      writer.name("subscriptionCurrency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.subscriptionCurrency)
    }
    if (value.playbackURL is Optional.Present) {
      writer.name("playbackURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.playbackURL)
    }
    if (value.clearPlaybackURL is Optional.Present) {
      writer.name("clearPlaybackURL")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPlaybackURL)
    }
    // Billing fields begin here. Only some have a clear flag: billingAddressLine1, billingCity,
    // billingState, billingCountry, billingEmail, billingPerson, billingPhone and billingZipcode
    // have none, so for those the value key is the only one this adapter can send.
    if (value.billingAddressLine1 is Optional.Present) {
      writer.name("billingAddressLine1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingAddressLine1)
    }
    if (value.billingAddressLine2 is Optional.Present) {
      writer.name("billingAddressLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingAddressLine2)
    }
    if (value.clearBillingAddressLine2 is Optional.Present) {
      writer.name("clearBillingAddressLine2")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBillingAddressLine2)
    }
    if (value.billingCity is Optional.Present) {
      writer.name("billingCity")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingCity)
    }
    if (value.billingState is Optional.Present) {
      writer.name("billingState")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingState)
    }
    if (value.billingCompany is Optional.Present) {
      writer.name("billingCompany")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingCompany)
    }
    if (value.clearBillingCompany is Optional.Present) {
      writer.name("clearBillingCompany")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBillingCompany)
    }
    if (value.billingCountry is Optional.Present) {
      writer.name("billingCountry")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingCountry)
    }
    if (value.billingCurrency is Optional.Present) {
      writer.name("billingCurrency")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingCurrency)
    }
    if (value.clearBillingCurrency is Optional.Present) {
      writer.name("clearBillingCurrency")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBillingCurrency)
    }
    if (value.billingEmail is Optional.Present) {
      writer.name("billingEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingEmail)
    }
    if (value.billingLanguage is Optional.Present) {
      writer.name("billingLanguage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingLanguage)
    }
    if (value.clearBillingLanguage is Optional.Present) {
      writer.name("clearBillingLanguage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBillingLanguage)
    }
    if (value.billingPerson is Optional.Present) {
      writer.name("billingPerson")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingPerson)
    }
    if (value.billingPhone is Optional.Present) {
      writer.name("billingPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingPhone)
    }
    if (value.billingTimezone is Optional.Present) {
      writer.name("billingTimezone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingTimezone)
    }
    if (value.clearBillingTimezone is Optional.Present) {
      writer.name("clearBillingTimezone")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBillingTimezone)
    }
    if (value.billingZipcode is Optional.Present) {
      writer.name("billingZipcode")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.billingZipcode)
    }
    // transactionalEmail has no clear flag, unlike supportEmail just below, which pairs with
    // clearSupportEmail.
    if (value.transactionalEmail is Optional.Present) {
      writer.name("transactionalEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.transactionalEmail)
    }
    if (value.supportEmail is Optional.Present) {
      writer.name("supportEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.supportEmail)
    }
    if (value.clearSupportEmail is Optional.Present) {
      writer.name("clearSupportEmail")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearSupportEmail)
    }
    if (value.supportPhone is Optional.Present) {
      writer.name("supportPhone")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.supportPhone)
    }
    if (value.clearSupportPhone is Optional.Present) {
      writer.name("clearSupportPhone")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearSupportPhone)
    }
    if (value.supportURL is Optional.Present) {
      writer.name("supportURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.supportURL)
    }
    if (value.clearSupportURL is Optional.Present) {
      writer.name("clearSupportURL")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearSupportURL)
    }
    // domain and clearDomain follow the same pattern as the other pairs: each is written only if
    // Present, and the value key, when present, comes first.
    if (value.domain is Optional.Present) {
      writer.name("domain")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.domain)
    }
    if (value.clearDomain is Optional.Present) {
      writer.name("clearDomain")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDomain)
    }
    if (value.businessName is Optional.Present) {
      writer.name("businessName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessName)
    }
    if (value.clearBusinessName is Optional.Present) {
      writer.name("clearBusinessName")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBusinessName)
    }
    // Every business field from businessName through businessLegalEmail has a clear flag checked
    // right after it, so when both are present the value key is written immediately before its
    // clear key.
    if (value.businessAddressLine1 is Optional.Present) {
      writer.name("businessAddressLine1")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessAddressLine1)
    }
    if (value.clearBusinessAddressLine1 is Optional.Present) {
      writer.name("clearBusinessAddressLine1")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBusinessAddressLine1)
    }
    if (value.businessAddressLine2 is Optional.Present) {
      writer.name("businessAddressLine2")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessAddressLine2)
    }
    if (value.clearBusinessAddressLine2 is Optional.Present) {
      writer.name("clearBusinessAddressLine2")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBusinessAddressLine2)
    }
    if (value.businessState is Optional.Present) {
      writer.name("businessState")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessState)
    }
    if (value.clearBusinessState is Optional.Present) {
      writer.name("clearBusinessState")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBusinessState)
    }
    if (value.businessDescription is Optional.Present) {
      writer.name("businessDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessDescription)
    }
    if (value.clearBusinessDescription is Optional.Present) {
      writer.name("clearBusinessDescription")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBusinessDescription)
    }
    if (value.businessLegalEmail is Optional.Present) {
      writer.name("businessLegalEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.businessLegalEmail)
    }
    if (value.clearBusinessLegalEmail is Optional.Present) {
      writer.name("clearBusinessLegalEmail")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBusinessLegalEmail)
    }
    // Each of the three designated agent fields pairs with a flag of the same name prefixed by
    // clear, and that flag is written straight after the value.
    if (value.designatedAgentName is Optional.Present) {
      writer.name("designatedAgentName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.designatedAgentName)
    }
    if (value.clearDesignatedAgentName is Optional.Present) {
      writer.name("clearDesignatedAgentName")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDesignatedAgentName)
    }
    if (value.designatedAgentEmail is Optional.Present) {
      writer.name("designatedAgentEmail")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.designatedAgentEmail)
    }
    if (value.clearDesignatedAgentEmail is Optional.Present) {
      writer.name("clearDesignatedAgentEmail")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDesignatedAgentEmail)
    }
    if (value.designatedAgentAddress is Optional.Present) {
      writer.name("designatedAgentAddress")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.designatedAgentAddress)
    }
    if (value.clearDesignatedAgentAddress is Optional.Present) {
      writer.name("clearDesignatedAgentAddress")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDesignatedAgentAddress)
    }
    if (value.policyURL is Optional.Present) {
      writer.name("policyURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.policyURL)
    }
    if (value.clearPolicyURL is Optional.Present) {
      writer.name("clearPolicyURL")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPolicyURL)
    }
    if (value.termsURL is Optional.Present) {
      writer.name("termsURL")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.termsURL)
    }
    if (value.clearTermsURL is Optional.Present) {
      writer.name("clearTermsURL")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearTermsURL)
    }
    if (value.donationLanguage is Optional.Present) {
      writer.name("donationLanguage")
      // donationLanguage is written with the boolean adapter, so it carries true, false or null
      // rather than a language string like the language or billingLanguage keys.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.donationLanguage)
    }
    if (value.addLocalChannelIDs is Optional.Present) {
      writer.name("addLocalChannelIDs")
      // list().nullable() writes null for Present(null) and otherwise a JSON array of the strings
      // in list order. For example, Present(listOf("a", "b")) writes ["a","b"] and
      // Present(emptyList()) writes []. Elements go through the non-nullable StringAdapter, so the
      // list holds no null entries.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addLocalChannelIDs)
    }
    if (value.removeLocalChannelIDs is Optional.Present) {
      writer.name("removeLocalChannelIDs")
      // The add and remove lists are independent keys: an ID found in both lists is sent in both,
      // and clearLocalChannels below is a third independent key.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removeLocalChannelIDs)
    }
    if (value.clearLocalChannels is Optional.Present) {
      writer.name("clearLocalChannels")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearLocalChannels)
    }
    if (value.videoID is Optional.Present) {
      writer.name("videoID")
      // A single ID rather than a list, paired with clearVideo; paymentAccountsID and
      // communityGuidelinesID below use the same single-ID pattern.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoID)
    }
    if (value.clearVideo is Optional.Present) {
      writer.name("clearVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearVideo)
    }
    if (value.paymentAccountsID is Optional.Present) {
      writer.name("paymentAccountsID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paymentAccountsID)
    }
    if (value.clearPaymentAccounts is Optional.Present) {
      writer.name("clearPaymentAccounts")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPaymentAccounts)
    }
    if (value.addEmailTemplateIDs is Optional.Present) {
      writer.name("addEmailTemplateIDs")
      // The same add, remove and clear trio as the local channel IDs above, with the same list
      // encoding.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addEmailTemplateIDs)
    }
    if (value.removeEmailTemplateIDs is Optional.Present) {
      writer.name("removeEmailTemplateIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removeEmailTemplateIDs)
    }
    if (value.clearEmailTemplates is Optional.Present) {
      writer.name("clearEmailTemplates")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearEmailTemplates)
    }
    if (value.communityGuidelinesID is Optional.Present) {
      writer.name("communityGuidelinesID")
      // This is the last key written. When every property is Absent, no branch runs and the
      // caller's object stays empty, which still yields a valid {} once the caller closes it.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.communityGuidelinesID)
    }
    if (value.clearCommunityGuidelines is Optional.Present) {
      writer.name("clearCommunityGuidelines")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearCommunityGuidelines)
    }
  }
}
