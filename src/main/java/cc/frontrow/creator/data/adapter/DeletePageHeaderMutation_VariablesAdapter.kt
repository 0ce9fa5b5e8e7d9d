/*
 * Writes a DeletePageHeaderMutation's variables, channelID and pageHeaderID, as non-null JSON
 * strings in that order.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.DeletePageHeaderMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object DeletePageHeaderMutation_VariablesAdapter : Adapter<DeletePageHeaderMutation> {
  /**
   * Throws unconditionally; the reader is never read.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletePageHeaderMutation {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Does not open or close a JSON object itself, so it must run between the caller's beginObject
   * and endObject. Each name call is immediately followed by its value, which the writer requires.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePageHeaderMutation,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageHeaderID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageHeaderID)
  }
}
