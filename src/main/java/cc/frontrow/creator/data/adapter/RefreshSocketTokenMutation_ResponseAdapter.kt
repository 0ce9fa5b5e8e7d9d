/*
 * Converts the single nullable refreshSocketToken field of RefreshSocketTokenMutation's response
 * between JSON and RefreshSocketTokenMutation.Data.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.RefreshSocketTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object RefreshSocketTokenMutation_ResponseAdapter {
  object Data : Adapter<RefreshSocketTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "refreshSocketToken"
    )

    /**
     * Unlike the query adapters, this has no !! check. If the key is absent or its value is JSON
     * null, _refreshSocketToken stays null and Data is built with a null token rather than
     * throwing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshSocketTokenMutation.Data {
      var _refreshSocketToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _refreshSocketToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RefreshSocketTokenMutation.Data(
        refreshSocketToken = _refreshSocketToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshSocketTokenMutation.Data) {
      writer.name("refreshSocketToken")
      // NullableStringAdapter writes a JSON null when the token is null.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshSocketToken)
    }
  }
}
