/*
 * Serializes one LivestreamReorderInput, a livestream ID paired with a target Position, into
 * GraphQL input JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.LivestreamReorderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes LivestreamReorderInput as a GraphQL input object; input types are never read back
object LivestreamReorderInput_InputAdapter : Adapter<LivestreamReorderInput> {
  /**
   * Calling this always throws, whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamReorderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivestreamReorderInput,
  ) {
    // Both members are always written, LivestreamID then Position, with keys spelled exactly as
    // the schema's input fields; the caller opens and closes the enclosing object.
    writer.name("LivestreamID")
    StringAdapter.toJson(writer, customScalarAdapters, value.LivestreamID)
    writer.name("Position")
    // IntAdapter emits a JSON number, so Position 2 is sent as 2 rather than "2".
    IntAdapter.toJson(writer, customScalarAdapters, value.Position)
  }
}
