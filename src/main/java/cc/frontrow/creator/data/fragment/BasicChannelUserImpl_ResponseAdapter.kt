/*
 * Converts BasicChannelUser between JSON and its data class. fromJson fills five locals by name,
 * in any order they arrive, and then builds the object. toJson writes the five fields in
 * RESPONSE_NAMES order. role goes through the ChannelUserRole adapter in both directions; the
 * other fields use the library's scalar adapters.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.ChannelUserRole
import cc.frontrow.creator.data.type.adapter.ChannelUserRole_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object BasicChannelUserImpl_ResponseAdapter {
  public object BasicChannelUser : Adapter<cc.frontrow.creator.data.fragment.BasicChannelUser> {
    /**
     * The indexes here drive the when branches in fromJson, from 0 for id through 4 for blocked.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "userID",
      "role",
      "subscriptionID",
      "blocked"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        cc.frontrow.creator.data.fragment.BasicChannelUser {
      var id: String? = null
      var userID: String? = null
      var role: ChannelUserRole? = null
      var subscriptionID: String? = null
      // Kept nullable so that a missing field can be told apart from false until the !! check
      // below.
      var blocked: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userID = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> role = ChannelUserRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> subscriptionID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> blocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with id, userID, role and blocked but no subscriptionID yields a
      // null subscriptionID, while one lacking blocked throws at blocked!!.
      return cc.frontrow.creator.data.fragment.BasicChannelUser(
        id = id!!,
        userID = userID!!,
        role = role!!,
        subscriptionID = subscriptionID,
        blocked = blocked!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.BasicChannelUser
    ) {
      // The fields are written without beginning an object, so the caller must already have one
      // open.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("userID")
      StringAdapter.toJson(writer, customScalarAdapters, value.userID)
      writer.name("role")
      ChannelUserRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.role)
      writer.name("subscriptionID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscriptionID)
      writer.name("blocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.blocked)
    }
  }
}
