/*
 * Writes a ProductReorderInput as two required pairs, a string product id and an integer position,
 * inside an object that the caller has already opened.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ProductReorderInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Writes ProductReorderInput as a GraphQL input object; input types are never read back
object ProductReorderInput_InputAdapter : Adapter<ProductReorderInput> {
  /**
   * Decoding is unsupported and always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductReorderInput =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductReorderInput,
  ) {
    // These key strings, capitals included, are sent exactly as written, so they must match the
    // schema's field names.
    writer.name("ProductID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ProductID)
    writer.name("Position")
    // Position goes through IntAdapter, so it is written as a JSON number, not a string.
    IntAdapter.toJson(writer, customScalarAdapters, value.Position)
  }
}
