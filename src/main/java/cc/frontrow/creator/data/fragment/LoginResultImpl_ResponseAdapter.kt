/*
 * Converts a LoginResult between its JSON form and the Kotlin object. fromJson reads the two token
 * fields from a reader already positioned inside the object, and toJson writes them as name/value
 * pairs without opening or closing the object itself.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoginResultImpl_ResponseAdapter {
  public object LoginResult : Adapter<cc.frontrow.creator.data.fragment.LoginResult> {
    /**
     * Each name's position here is the number matched in fromJson's when, so this order must stay
     * in step with it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("accessToken", "socketToken")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): cc.frontrow.creator.data.fragment.LoginResult {
      var accessToken: String? = null
      var socketToken: String? = null

      // Keys may arrive in any order, and a repeated key keeps its last value; a key never seen
      // leaves its token null, so {"socketToken":"s"} gives accessToken null.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> socketToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return cc.frontrow.creator.data.fragment.LoginResult(
          accessToken = accessToken,
          socketToken = socketToken
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: cc.frontrow.creator.data.fragment.LoginResult
    ) {
      writer.name("accessToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
      writer.name("socketToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.socketToken)
    }
  }
}
