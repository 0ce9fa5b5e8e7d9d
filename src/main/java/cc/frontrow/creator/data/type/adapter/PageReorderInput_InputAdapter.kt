/*
 * Serializes a PageReorderInput, a page ID paired with a Position, into GraphQL input JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageReorderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes PageReorderInput as a GraphQL input object; input types are never read back
object PageReorderInput_InputAdapter : Adapter<PageReorderInput> {
  /**
   * Throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageReorderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageReorderInput,
  ) {
    // PageID and Position are always written, in that order, with keys matching the schema's input
    // field names exactly; the caller opens and closes the object.
    writer.name("PageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.PageID)
    writer.name("Position")
    // IntAdapter emits a JSON number, so Position 1 goes out as 1.
    IntAdapter.toJson(writer, customScalarAdapters, value.Position)
  }
}
