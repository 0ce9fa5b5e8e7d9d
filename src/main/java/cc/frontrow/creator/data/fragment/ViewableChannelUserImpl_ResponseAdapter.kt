/*
 * Converts the channel user record to and from JSON through Apollo's Adapter interface. The outer
 * adapter reads typename, join time and the nested user by matching field names. It then rewinds
 * the reader and lets the BasicChannelUser adapter parse the same object again, so the reader
 * passed in must support rewind. Writing emits the three named fields and then hands the basic
 * view's fields to the same writer without opening a new object. The nested User adapter handles
 * the name parts, profile image and username.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ViewableChannelUserImpl_ResponseAdapter {
  object ViewableChannelUser : Adapter<cc.frontrow.creator.data.fragment.ViewableChannelUser> {
    /**
     * Positions in this list are the indices selectName returns, matched to branches 0 to 2 in
     * fromJson, so reordering it breaks parsing.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "joinedAt",
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.ViewableChannelUser {
      var __typename: String? = null
      var joinedAt: Any? = null
      var user: cc.frontrow.creator.data.fragment.ViewableChannelUser.User? = null
      var basicChannelUser: BasicChannelUser? = null

      // Loops until selectName returns an index outside 0 to 2, which ends the branch matching.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> joinedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment's fields are read again from the start of the same object.
      reader.rewind()
      basicChannelUser = BasicChannelUserImpl_ResponseAdapter.BasicChannelUser.fromJson(reader, customScalarAdapters)

      // A missing typename, joinedAt or user throws a NullPointerException here through !!, so all
      // three are required in the response.
      return cc.frontrow.creator.data.fragment.ViewableChannelUser(
        __typename = __typename!!,
        joinedAt = joinedAt!!,
        user = user!!,
        basicChannelUser = basicChannelUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.ViewableChannelUser
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("joinedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.joinedAt)
      // obj() wraps the User adapter so it begins and ends a nested JSON object around the user's
      // fields.
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      // No name is written first, so the basic view's fields go directly into the object already
      // being written.
      BasicChannelUserImpl_ResponseAdapter.BasicChannelUser.toJson(
          writer, 
          customScalarAdapters, 
          value.basicChannelUser)
    }
  }

  object User : Adapter<cc.frontrow.creator.data.fragment.ViewableChannelUser.User> {
    /**
     * Positions map to the when branches in fromJson, from 0 for familyName through 3 for
     * username.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "familyName",
      "givenName",
      "profileImage",
      "username"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.ViewableChannelUser.User {
      var familyName: String? = null
      var givenName: String? = null
      var profileImage: String? = null
      var username: String? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> familyName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> givenName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only username is forced non-null; absent or null name parts and image stay null.
      return cc.frontrow.creator.data.fragment.ViewableChannelUser.User(
        familyName = familyName,
        givenName = givenName,
        profileImage = profileImage,
        username = username!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: cc.frontrow.creator.data.fragment.ViewableChannelUser.User
    ) {
      // Null name parts are still written, because NullableStringAdapter emits a JSON null rather
      // than skipping the field.
      writer.name("familyName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.familyName)
      writer.name("givenName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.givenName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
