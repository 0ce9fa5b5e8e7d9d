package app.data.graphql

import Z5.e_2
import Z5.f
import app.graphql.adapter.GraphQlTypeAdapter
import cc.frontrow.creator.data.type.UserAudioLanguage
import cc.frontrow.creator.data.type.UserLanguage
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.UserSubscriptionStatus
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import com.google.android.gms.internal.measurement.U1_2

/**
 * Maps a user object to and from JSON by field name; field order in fieldNames drives the index
 * dispatch below.
 */
internal abstract class UserAdapter : a_2<MyUser> {
  companion object {
    /**
     * Each name's position is the index y0 returns, so inserting or reordering entries must be
     * matched in fromJson.
     */
    @JvmField
    val fieldNames: List<String> = listOf("id", "username",
        "familyName", "givenName", "profileImage", "subscriptionStatus", "role", "systemAdmin",
        "email", "subscriptionID", "phone", "isVerified", "displayName",
        "language", "audioLanguage", "isBlockedByAge")

    @JvmStatic
    fun fromJson(reader: e_2, customScalarAdapters: y_2): MyUser {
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
      // Reads fields in any order until y0 returns an index outside 0..15, which ends the object.
      while (true) {
        when (reader.y0(fieldNames)) {
          0 -> id = d_2.a.g(reader, customScalarAdapters)
          1 -> username = d_2.a.g(reader, customScalarAdapters)
          2 -> familyName = d_2.e.g(reader, customScalarAdapters)
          3 -> givenName = d_2.e.g(reader, customScalarAdapters)
          4 -> profileImage = d_2.e.g(reader, customScalarAdapters)
          // An unrecognised status string becomes UNKNOWN__ instead of failing, so new server
          // values still parse.
          5 -> {
            // Raw values with no matching constant fall back to UNKNOWN__
            val rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
            val knownValues = UserSubscriptionStatus.values()
            val unknownValue = knownValues.firstOrNull { it.rawValue == rawValue }
            subscriptionStatus = unknownValue ?: UserSubscriptionStatus.UNKNOWN__
          }
          // Same fallback as subscriptionStatus: an unmatched role string becomes UNKNOWN__.
          6 -> {
            val rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
            val knownValues = UserRole.values()
            val unknownValue = knownValues.firstOrNull { it.rawValue == rawValue }
            role = unknownValue ?: UserRole.UNKNOWN__
          }
          7 -> systemAdmin = d_2.c.g(reader, customScalarAdapters)
          8 -> email = d_2.a.g(reader, customScalarAdapters)
          9 -> subscriptionID = d_2.e.g(reader, customScalarAdapters)
          10 -> phone = d_2.e.g(reader, customScalarAdapters)
          11 -> isVerified = d_2.c.g(reader, customScalarAdapters)
          12 -> displayName = d_2.e.g(reader, customScalarAdapters)
          // Language uses the same UNKNOWN__ fallback; audioLanguage below goes through its own
          // adapter instead.
          13 -> {
            val rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
            val knownValues = UserLanguage.values()
            val unknownValue = knownValues.firstOrNull { it.rawValue == rawValue }
            language = unknownValue ?: UserLanguage.UNKNOWN__
          }
          // Wrapped with d_2.b around the shared audio-language adapter, and left nullable in
          // MyUser.
          14 -> audioLanguage =
              d_2.b(GraphQlTypeAdapter.userAudioLanguageAdapter).g(reader, customScalarAdapters)
          15 -> isBlockedByAge = d_2.g.g(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any required field missing from the JSON (id, username, email, role and the rest read with
      // !!) throws NullPointerException here; optional ones stay null.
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
     * Writes every field in fieldNames order, including nulls for optional fields.
     */
    @JvmStatic
    fun toJson(writer: f, customScalarAdapters: y_2, value: MyUser) {
      writer.I0("id")
      d_2.a.C(writer, customScalarAdapters, value.id)
      writer.I0("username")
      d_2.a.C(writer, customScalarAdapters, value.username)
      writer.I0("familyName")
      d_2.e.C(writer, customScalarAdapters, value.familyName)
      writer.I0("givenName")
      d_2.e.C(writer, customScalarAdapters, value.givenName)
      writer.I0("profileImage")
      d_2.e.C(writer, customScalarAdapters, value.profileImage)
      // Enums are written as their rawValue string, so UNKNOWN__ round-trips as its own raw value,
      // not the original server string.
      writer.I0("subscriptionStatus")
      writer.z(value.subscriptionStatus.rawValue)
      writer.I0("role")
      writer.z(value.role.rawValue)
      writer.I0("systemAdmin")
      d_2.c.C(writer, customScalarAdapters, value.systemAdmin)
      writer.I0("email")
      d_2.a.C(writer, customScalarAdapters, value.email)
      writer.I0("subscriptionID")
      d_2.e.C(writer, customScalarAdapters, value.subscriptionID)
      writer.I0("phone")
      d_2.e.C(writer, customScalarAdapters, value.phone)
      writer.I0("isVerified")
      d_2.c.C(writer, customScalarAdapters, value.isVerified)
      writer.I0("displayName")
      d_2.e.C(writer, customScalarAdapters, value.displayName)
      writer.I0("language")
      writer.z(value.language.rawValue)
      writer.I0("audioLanguage")
      d_2.b(GraphQlTypeAdapter.userAudioLanguageAdapter).C(writer, customScalarAdapters,
          value.audioLanguage)
      writer.I0("isBlockedByAge")
      d_2.g.C(writer, customScalarAdapters, value.isBlockedByAge)
    }
  }
}
