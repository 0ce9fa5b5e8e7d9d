/*
 * Writes EditVideoPageQuery variables as JSON: channelID before videoID, both non-null strings.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.EditVideoPageQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object EditVideoPageQuery_VariablesAdapter : Adapter<EditVideoPageQuery> {
  /**
   * Always throws IllegalStateException without reading from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditVideoPageQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs, so the enclosing JSON object must be opened before this call and
   * closed after it. Each name call directly precedes its value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditVideoPageQuery,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("videoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.videoID)
  }
}
