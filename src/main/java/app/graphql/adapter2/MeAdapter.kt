/*
 * Converts MeData through its single me field and hands the nested object to TypedProfileAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.MeData
import app.graphql.operations.Me
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object MeAdapter : Adapter<MeData> {
  val RESPONSE_NAMES = listOf("me")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MeData) {
    writer.name("me")
    // obj(true) buffers the nested object so that TypedProfileAdapter can rewind and read it three
    // times. Reading uses the same wrapper.
    TypedProfileAdapter.obj(true).toJson(writer, customScalarAdapters, value.me)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MeData {

    var me: Me? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> me = TypedProfileAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without a me field throws here rather than returning empty data.
    return MeData(me!!)
  }
}
