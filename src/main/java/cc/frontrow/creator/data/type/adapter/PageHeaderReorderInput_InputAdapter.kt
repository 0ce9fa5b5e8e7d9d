/*
 * Serializes a PageHeaderReorderInput, a page header ID paired with a Position, into GraphQL input
 * JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageHeaderReorderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes PageHeaderReorderInput as a GraphQL input object; input types are never read back
object PageHeaderReorderInput_InputAdapter : Adapter<PageHeaderReorderInput> {
  /**
   * Any read throws IllegalStateException immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeaderReorderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageHeaderReorderInput,
  ) {
    // Both members are always written, PageHeaderID before Position, with keys spelled and
    // capitalised exactly as the schema's input fields; the caller opens and closes the enclosing
    // object.
    writer.name("PageHeaderID")
    StringAdapter.toJson(writer, customScalarAdapters, value.PageHeaderID)
    writer.name("Position")
    // IntAdapter emits a JSON number, so Position 0 goes out as 0.
    IntAdapter.toJson(writer, customScalarAdapters, value.Position)
  }
}
