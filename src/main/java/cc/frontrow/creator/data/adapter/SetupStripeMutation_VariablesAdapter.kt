/*
 * Writes SetupStripeMutation's three string variables as name-value pairs into a variables object
 * the caller has already opened: channelID, then refreshURL, then returnURL.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SetupStripeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object SetupStripeMutation_VariablesAdapter : Adapter<SetupStripeMutation> {
  /**
   * Throws IllegalStateException on every call, so no code path can rebuild a SetupStripeMutation
   * from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetupStripeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetupStripeMutation,
  ) {
    // Each name must be followed by exactly one value before the next name. Dropping or moving one
    // of the StringAdapter lines leaves the writer in an invalid state.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("refreshURL")
    StringAdapter.toJson(writer, customScalarAdapters, value.refreshURL)
    writer.name("returnURL")
    StringAdapter.toJson(writer, customScalarAdapters, value.returnURL)
  }
}
