/*
 * Writes ReorderPageHeadersMutation's one variable, input, as a nested object. The obj() wrapper
 * adds the braces, and ReorderPageHeadersInput_InputAdapter writes the fields inside them. Parsing
 * the variables back is refused with IllegalStateException.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ReorderPageHeadersMutation
import cc.frontrow.creator.data.type.adapter.ReorderPageHeadersInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Variables adapter: writes the operation's variables; reading them back is not supported
object ReorderPageHeadersMutation_VariablesAdapter : Adapter<ReorderPageHeadersMutation> {
  /**
   * This adapter only serializes, so any read attempt ends here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReorderPageHeadersMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReorderPageHeadersMutation,
  ) {
    writer.name("input")
    // Without the obj() wrapper, the input adapter's fields would have no enclosing object under
    // the input key.
    ReorderPageHeadersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
