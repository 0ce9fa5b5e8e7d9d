/*
 * Writes a VideoReorderInput as two required pairs, a string video id and an integer position,
 * inside an object that the caller opens.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.VideoReorderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes VideoReorderInput as a GraphQL input object; input types are never read back
object VideoReorderInput_InputAdapter : Adapter<VideoReorderInput> {
  /**
   * Decoding always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoReorderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoReorderInput,
  ) {
    // Keys are sent exactly as spelled, capitals included, and must match the schema's field
    // names.
    writer.name("VideoID")
    StringAdapter.toJson(writer, customScalarAdapters, value.VideoID)
    writer.name("Position")
    // Position goes through IntAdapter and is written as a JSON number.
    IntAdapter.toJson(writer, customScalarAdapters, value.Position)
  }
}
