/*
 * Encodes a ReorderLivestreamsInput as a channel id string plus an Updates array, and each array
 * element is written by LivestreamReorderInput_InputAdapter.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ReorderLivestreamsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

// Writes ReorderLivestreamsInput as a GraphQL input object; input types are never read back
object ReorderLivestreamsInput_InputAdapter : Adapter<ReorderLivestreamsInput> {
  /**
   * Always throws IllegalStateException, because input objects have no decode path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderLivestreamsInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReorderLivestreamsInput,
  ) {
    // Keys are sent verbatim and have to match the schema's capitalised names.
    writer.name("ChannelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ChannelID)
    writer.name("Updates")
    // obj() wraps each element in its own JSON object, and list() writes the elements as an array
    // in list order. An empty list produces [].
    LivestreamReorderInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.Updates)
  }
}
