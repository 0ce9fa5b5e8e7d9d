/*
 * Turns VideoQuery's channelID and videoID into two string fields of the query's variables object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.VideoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A stateless object, so one instance serves every VideoQuery. toJson writes channelID and then
 * videoID, and fromJson throws IllegalStateException instead of reading.
 */
object VideoQuery_VariablesAdapter : Adapter<VideoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      VideoQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoQuery
  ) {
    // The caller must already have opened the variables object; this method only adds names and
    // values.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoID)
  }
}
