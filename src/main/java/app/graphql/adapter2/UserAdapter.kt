/*
 * Converts a User to and from JSON, reading its ten fields by name in any order. Only userId and
 * username are required; the other eight accept JSON null or absence and then stay null. The role
 * field goes through GraphQlTypeAdapter.userRoleAdapter wrapped with nullable(). toJson always
 * emits all ten names, writing JSON null for absent optional values.
 */
package app.graphql.adapter2

import app.graphql.operations.User
import app.graphql.adapter.GraphQlTypeAdapter
import cc.frontrow.creator.data.type.UserRole
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserAdapter : Adapter<User> {
  /**
   * A name's index here is its branch number in fromJson, so the list order and the when branches
   * must change together.
   */
  public val RESPONSE_NAMES: List<String> = listOf("userId", "username", "profileImage",
      "displayName", "role", "blocked", "badgeURL", "subscriptionColor", "subscriptionID",
      "subscriptionTitle")

  override public fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User,
  ) {
    writer.name("userId")
    // userId and username use StringAdapter, which does not accept JSON null, unlike the
    // NullableStringAdapter used for the optional fields.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)

    writer.name("profileImage")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

    writer.name("displayName")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

    writer.name("role")
    // nullable() writes JSON null for a null role instead of passing null to userRoleAdapter.
    GraphQlTypeAdapter.userRoleAdapter.nullable().toJson(writer, customScalarAdapters, value.role)

    writer.name("blocked")
    // A null blocked value is written as JSON null, not as false.
    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.blocked)

    writer.name("badgeURL")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.badgeURL)

    writer.name("subscriptionColor")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionColor)

    writer.name("subscriptionID")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)

    writer.name("subscriptionTitle")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitle)
  }

  override public fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User {
    var userId: String? = null
    var username: String? = null
    var profileImage: String? = null
    var displayName: String? = null
    var role: UserRole? = null
    var blocked: Boolean? = null
    var badgeURL: String? = null
    var subscriptionColor: String? = null
    var subscriptionID: String? = null
    var subscriptionTitle: String? = null
    // Each result from 0 to 9 fills one variable; any other selectName result ends the loop, and
    // fields never seen keep their null start value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        3 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The result is cast to UserRole?, so a non-null value of any other type throws
        // ClassCastException here.
        4 -> role = GraphQlTypeAdapter.userRoleAdapter.nullable().fromJson(reader, customScalarAdapters) as UserRole?
        5 -> blocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> badgeURL = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        7 -> subscriptionColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        8 -> subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        9 -> subscriptionTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only userId!! and username!! can throw; the optional values pass through as they are, so an
    // object with just those two fields yields a User with eight nulls.
    return User(
      userId!!,
      username!!,
      profileImage,
      displayName,
      role,
      blocked,
      badgeURL,
      subscriptionColor,
      subscriptionID,
      subscriptionTitle
    )
  }
}
