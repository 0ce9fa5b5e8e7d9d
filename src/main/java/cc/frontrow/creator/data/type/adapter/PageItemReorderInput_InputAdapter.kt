/*
 * Serializes a PageItemReorderInput, a page item ID paired with a Position, into GraphQL input
 * JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageItemReorderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes PageItemReorderInput as a GraphQL input object; input types are never read back
object PageItemReorderInput_InputAdapter : Adapter<PageItemReorderInput> {
  /**
   * Always throws IllegalStateException, whatever the reader holds.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageItemReorderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageItemReorderInput,
  ) {
    // Both members are always written, PageItemID then Position, as name/value pairs whose keys
    // must match the schema's capitalised input field names; the caller frames the object.
    writer.name("PageItemID")
    StringAdapter.toJson(writer, customScalarAdapters, value.PageItemID)
    writer.name("Position")
    // IntAdapter writes a JSON number, so Position 5 is sent as 5, not "5".
    IntAdapter.toJson(writer, customScalarAdapters, value.Position)
  }
}
