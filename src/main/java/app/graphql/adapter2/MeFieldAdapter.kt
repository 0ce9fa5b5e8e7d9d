/*
 * Reads and writes CurrentUserData, whose one field, me, is delegated to TypenameFragmentAdapter
 * inside an obj(true) wrapper, which buffers the nested object so it can be rewound and read
 * again.
 */
package app.graphql.adapter2

import app.graphql.operations.CurrentUserData
import app.graphql.operations.MeSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MeFieldAdapter : Adapter<CurrentUserData> {
  val RESPONSE_NAMES = listOf("me")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CurrentUserData
  ) {
    writer.name("me")
    TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.me)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentUserData {
    var me: MeSummary? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // me is required; if the loop ends without reading it, !! throws rather than returning partial
    // data.
    return CurrentUserData(
      me = me!!,
    )
  }
}
