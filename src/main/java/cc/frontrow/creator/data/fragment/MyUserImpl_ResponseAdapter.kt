/*
 * Converts a MyUser fragment between JSON and the data class. fromJson walks the keys of an object
 * the caller has already opened, stores each known field in a nullable local, and then builds
 * MyUser, requiring the eight non-null fields. toJson writes all fourteen names in the fixed
 * RESPONSE_NAMES order and leaves opening and closing the object to the caller. Enum-typed fields
 * go through their own generated response adapters, while strings and booleans use Apollo's
 * built-in adapters.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.UserLanguage
import cc.frontrow.creator.data.type.UserRole
import cc.frontrow.creator.data.type.UserSubscriptionStatus
import cc.frontrow.creator.data.type.adapter.UserLanguage_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.UserRole_ResponseAdapter
import cc.frontrow.creator.data.type.adapter.UserSubscriptionStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MyUserImpl_ResponseAdapter {
  public object MyUser : Adapter<cc.frontrow.creator.data.fragment.MyUser> {
    /**
     * A name's index in this list is its branch number in fromJson, so "role" at 6 is read by
     * UserRole_ResponseAdapter. Reordering or inserting names without renumbering the when would
     * route values to the wrong field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "familyName", "givenName",
        "profileImage", "subscriptionStatus", "role", "systemAdmin", "email", "subscriptionID",
        "phone", "isVerified", "displayName", "language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.MyUser {
      // Every field starts null, even the required ones, so that after the loop a null shows which
      // keys never arrived.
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

      // Keys are accepted in any order, and a repeated key overwrites the earlier value. The loop
      // ends as soon as selectName returns a value outside 0 to 13.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Required strings use StringAdapter, while fields that are nullable in the class use
          // NullableStringAdapter so that a JSON null is accepted.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> familyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subscriptionStatus =
              UserSubscriptionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> role = UserRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> systemAdmin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> subscriptionID =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> isVerified = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> language = UserLanguage_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Each !! throws a NullPointerException when its key was absent, so a response missing email
      // or language, for example, fails here instead of producing a partial user. The six optional
      // fields simply stay null.
      return cc.frontrow.creator.data.fragment.MyUser(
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
          language = language!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.MyUser
    ) {
      // Output order follows RESPONSE_NAMES rather than the order of any input, and nullable
      // fields are written even when they are null.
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
      UserSubscriptionStatus_ResponseAdapter.toJson(writer, customScalarAdapters,
          value.subscriptionStatus)
      writer.name("role")
      UserRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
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
      UserLanguage_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
    }
  }
}
