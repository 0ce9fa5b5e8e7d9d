/*
 * Serializes an UpdateUserInput into the caller's already opened JSON object, emitting a key only
 * for fields whose Optional is Present and leaving out the rest. It is write-only: fromJson always
 * throws, and toJson neither begins nor ends the object. Each field is checked, named, then
 * written through an adapter wrapped in Adapters._present, which unwraps the Optional. The inner
 * adapters are Nullable or _nullable ones, so an explicit null can be sent.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateUserInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds no state, so one instance serves every serialization.
 */
object UpdateUserInput_InputAdapter : Adapter<UpdateUserInput> {
  /**
   * Input types are never decoded, and reaching this path throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes keys in the fixed order of the checks below. An input with every field Absent writes
   * nothing.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserInput
  ) {
    // language, role and subscriptionStatus reuse generated enum response adapters wrapped in
    // _nullable, so Present(null) writes null and Absent skips the key.
    if (value.language is Optional.Present) {
      writer.name("language")
      Adapters._present(Adapters._nullable(UserLanguage_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.language)
    }
    // updatedAt, deletedAt, subscriptionCancelledAt and birthdate use NullableAnyAdapter, so each
    // object is written according to its runtime type rather than through a typed scalar adapter.
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    if (value.deletedAt is Optional.Present) {
      writer.name("deletedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.deletedAt)
    }
    // A clear* flag and its field are checked separately, so deletedAt and clearDeletedAt can both
    // be written in one request. Resolving that conflict is not done here.
    if (value.clearDeletedAt is Optional.Present) {
      writer.name("clearDeletedAt")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearDeletedAt)
    }
    if (value.displayName is Optional.Present) {
      writer.name("displayName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.displayName)
    }
    if (value.clearDisplayName is Optional.Present) {
      writer.name("clearDisplayName")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearDisplayName)
    }
    // systemAdmin, blocked, isVerified, isActive and acceptsMarketing have no clear* companion
    // here. Present(false) writes false and Present(null) writes null, which are two different
    // payloads.
    if (value.systemAdmin is Optional.Present) {
      writer.name("systemAdmin")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.systemAdmin)
    }
    if (value.role is Optional.Present) {
      writer.name("role")
      Adapters._present(Adapters._nullable(UserRole_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.role)
    }
    if (value.subscriptionStatus is Optional.Present) {
      writer.name("subscriptionStatus")
      Adapters._present(Adapters._nullable(UserSubscriptionStatus_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.subscriptionStatus)
    }
    if (value.subscriptionCancelledAt is Optional.Present) {
      writer.name("subscriptionCancelledAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.subscriptionCancelledAt)
    }
    if (value.clearSubscriptionCancelledAt is Optional.Present) {
      writer.name("clearSubscriptionCancelledAt")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearSubscriptionCancelledAt)
    }
    if (value.givenName is Optional.Present) {
      writer.name("givenName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.givenName)
    }
    if (value.clearGivenName is Optional.Present) {
      writer.name("clearGivenName")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearGivenName)
    }
    if (value.familyName is Optional.Present) {
      writer.name("familyName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.familyName)
    }
    if (value.clearFamilyName is Optional.Present) {
      writer.name("clearFamilyName")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearFamilyName)
    }
    // email has no matching clear key in this adapter. Example: email = Present(null), phone =
    // Absent and clearPhone = Present(true) give "email":null,"clearPhone":true, with no phone key
    // at all.
    if (value.email is Optional.Present) {
      writer.name("email")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.email)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.phone)
    }
    if (value.clearPhone is Optional.Present) {
      writer.name("clearPhone")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearPhone)
    }
    if (value.address is Optional.Present) {
      writer.name("address")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.address)
    }
    if (value.clearAddress is Optional.Present) {
      writer.name("clearAddress")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearAddress)
    }
    if (value.birthdate is Optional.Present) {
      writer.name("birthdate")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters,
          value.birthdate)
    }
    if (value.clearBirthdate is Optional.Present) {
      writer.name("clearBirthdate")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearBirthdate)
    }
    if (value.blocked is Optional.Present) {
      writer.name("blocked")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.blocked)
    }
    if (value.isVerified is Optional.Present) {
      writer.name("isVerified")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isVerified)
    }
    if (value.isActive is Optional.Present) {
      writer.name("isActive")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.isActive)
    }
    // profileImage is sent as a plain nullable string, and nothing here checks its content.
    if (value.profileImage is Optional.Present) {
      writer.name("profileImage")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.profileImage)
    }
    if (value.clearProfileImage is Optional.Present) {
      writer.name("clearProfileImage")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearProfileImage)
    }
    if (value.acceptsMarketing is Optional.Present) {
      writer.name("acceptsMarketing")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.acceptsMarketing)
    }
    // The value key is channelSubscriptionsID, but its clear flag is clearChannelSubscriptions,
    // without the ID suffix. The written names must match the schema exactly, so keep them as they
    // are when editing.
    if (value.channelSubscriptionsID is Optional.Present) {
      writer.name("channelSubscriptionsID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters,
          value.channelSubscriptionsID)
    }
    // This is the final key; control returns with the object still open for the caller to end.
    if (value.clearChannelSubscriptions is Optional.Present) {
      writer.name("clearChannelSubscriptions")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters,
          value.clearChannelSubscriptions)
    }
  }
}
