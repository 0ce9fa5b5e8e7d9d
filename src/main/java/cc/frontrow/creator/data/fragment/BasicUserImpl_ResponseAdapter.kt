/*
 * Converts the BasicUser fragment between Apollo JSON and Kotlin, with id and username required
 * and profileImage optional. fromJson gathers the three keys in any order, and toJson writes them
 * in list order as bare name/value pairs.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BasicUserImpl_ResponseAdapter {
  public object BasicUser : Adapter<cc.frontrow.creator.data.fragment.BasicUser> {
    public val RESPONSE_NAMES: List<String> = listOf("id", "username", "profileImage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicUser {
      var id: String? = null
      var username: String? = null
      var profileImage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, so profileImage can be null even when
          // the key is present.
          2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only profileImage skips !!: a missing id or username throws NullPointerException, while a
      // missing profileImage simply stays null.
      return cc.frontrow.creator.data.fragment.BasicUser(
        id = id!!,
        username = username!!,
        profileImage = profileImage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicUser
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("username")
      StringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("profileImage")
      // A null profileImage is written as an explicit JSON null rather than left out, because its
      // name has already been written just before.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
    }
  }
}
