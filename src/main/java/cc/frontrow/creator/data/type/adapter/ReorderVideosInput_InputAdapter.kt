/*
 * Writes a ReorderVideosInput as a channel id and an Updates array. VideoReorderInput_InputAdapter
 * encodes each element as a video id and position.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ReorderVideosInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Writes ReorderVideosInput as a GraphQL input object; input types are never read back
object ReorderVideosInput_InputAdapter : Adapter<ReorderVideosInput> {
  /**
   * Throws IllegalStateException on every decode attempt.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderVideosInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReorderVideosInput,
  ) {
    // ChannelID is a required string and is always emitted.
    writer.name("ChannelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ChannelID)
    writer.name("Updates")
    // obj() wraps each element's pairs in its own object, and list() writes them as an array in
    // list order. An empty list still writes the Updates key with [].
    VideoReorderInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.Updates)
  }
}
