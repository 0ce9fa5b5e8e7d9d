/*
 * Converts a MyUser to and from Apollo JSON by hand, one field at a time. fromJson walks the
 * object's keys, matches each name to an index in fieldNames, and decodes the value into a local
 * variable. When no index matches, it builds MyUser from those locals and asserts the required
 * fields. toJson writes the same sixteen keys in the same order. Enum fields are read as raw
 * strings, mapped to UNKNOWN__ when no constant matches, and written back through rawValue, while
 * audioLanguage goes through the shared GraphQlTypeAdapter adapter in both directions.
 */
package app.data.graphql

import app.graphql.adapter.GraphQlTypeAdapter
import cc.frontrow.creator.data.type.UserAudioLanguage
import cc.frontrow.creator.data.type.UserLanguage
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.UserSubscriptionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

internal abstract class UserAdapter : Adapter<MyUser> {
  companion object {
    /**
     * Order matters because selectName returns a position in this list and each when branch in
     * fromJson is keyed to that position, so inserting or reordering a name shifts every branch
     * after it.
     */
    @JvmField
    val fieldNames: List<String> = listOf("id", "username",
        "familyName", "givenName", "profileImage", "subscriptionStatus", "role", "systemAdmin",
        "email", "subscriptionID", "phone", "isVerified", "displayName",
        "language", "audioLanguage", "isBlockedByAge")

    /**
     * Keys may arrive in any order, and each value waits in a nullable local until the loop ends.
     * A key that never appears leaves its local null, which is fine for optional fields but makes
     * the matching !! below throw for required ones.
     */
    @JvmStatic
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyUser {
      var id: String? = null
      var username: String? = null
      var familyName: String? = null
      var givenName: String? = null
      var profileImage: String? = null
      var subscriptionStatus: UserSubscriptionStatus? = null
      var role: UserRole? = null
      var systemAdmin: Boolean? = null
      var email: String? = null
      var subscriptionID: String? = null
      var phone: String? = null
      var isVerified: Boolean? = null
      var displayName: String? = null
      var language: UserLanguage? = null
      var audioLanguage: UserAudioLanguage? = null
      var isBlockedByAge: Boolean? = null
      // The else branch is the loop's only exit, taken when selectName yields no listed index. If
      // a key appears twice, its later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(fieldNames)) {
          // Non-nullable adapters are used here for fields that MyUser requires, while the
          // optional fields use the Nullable variants.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> familyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> {
            // Raw values with no matching constant fall back to UNKNOWN__
            val rawValue = reader.nextString()!!
            val knownValues = UserSubscriptionStatus.values()
            // Linear scan over all constants that yields the matching constant, or null when none
            // has this raw value, so an unrecognised string becomes UNKNOWN__.
            val unknownValue = knownValues.firstOrNull { it.rawValue == rawValue }
            subscriptionStatus = unknownValue ?: UserSubscriptionStatus.UNKNOWN__
          }
          // Same raw-string lookup as subscriptionStatus, with UNKNOWN__ as the fallback for role.
          6 -> {
            val rawValue = reader.nextString()!!
            val knownValues = UserRole.values()
            val unknownValue = knownValues.firstOrNull { it.rawValue == rawValue }
            role = unknownValue ?: UserRole.UNKNOWN__
          }
          // systemAdmin and isVerified use the non-null BooleanAdapter because MyUser requires
          // both, whereas isBlockedByAge uses the nullable one.
          7 -> systemAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Same lookup again for language, so an unrecognised value becomes
          // UserLanguage.UNKNOWN__.
          13 -> {
            val rawValue = reader.nextString()!!
            val knownValues = UserLanguage.values()
            val unknownValue = knownValues.firstOrNull { it.rawValue == rawValue }
            language = unknownValue ?: UserLanguage.UNKNOWN__
          }
          // Wrapped with IntAdapter around the shared audio-language adapter, and left nullable in
          // MyUser.
          14 -> audioLanguage =
              GraphQlTypeAdapter.userAudioLanguageAdapter.nullable().fromJson(reader, customScalarAdapters) as UserAudioLanguage?
          15 -> isBlockedByAge = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eight fields are asserted with !!: id, username, subscriptionStatus, role, systemAdmin,
      // email, isVerified and language. A response missing any of them throws NullPointerException
      // instead of returning a partial user.
      return MyUser(
          id = id!!,
          username = username!!,
          familyName = familyName,
          givenName = givenName,
          profileImage = profileImage,
          subscriptionStatus = subscriptionStatus!!,
          role = role!!,
          systemAdmin = systemAdmin!!,
          email = email!!,
          subscriptionID = subscriptionID,
          phone = phone,
          isVerified = isVerified!!,
          displayName = displayName,
          language = language!!,
          audioLanguage = audioLanguage,
          isBlockedByAge = isBlockedByAge
      )
    }

    /**
     * Writes only names and values, with no beginObject or endObject, so the caller must open the
     * JSON object first and close it afterwards.
     */
    @JvmStatic
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MyUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("familyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.familyName)
      writer.name("givenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.givenName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("subscriptionStatus")
      // Enums are written as their rawValue string, the same form that fromJson matches against.
      writer.value(value.subscriptionStatus.rawValue)
      writer.name("role")
      writer.value(value.role.rawValue)
      writer.name("systemAdmin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.systemAdmin)
      writer.name("email")
      StringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("subscriptionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("isVerified")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("language")
      writer.value(value.language.rawValue)
      writer.name("audioLanguage")
      // Uses the same nullable shared adapter as fromJson, so a null audioLanguage is written as
      // JSON null.
      GraphQlTypeAdapter.userAudioLanguageAdapter.nullable().toJson(writer, customScalarAdapters,
          value.audioLanguage)
      writer.name("isBlockedByAge")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isBlockedByAge)
    }
  }
}
