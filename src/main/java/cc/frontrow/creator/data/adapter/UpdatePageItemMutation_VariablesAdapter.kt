/*
 * Writes UpdatePageItemMutation's variables: the string IDs channelID and pageItemID, then input
 * as a nested object written by UpdatePageItemInput_InputAdapter.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdatePageItemMutation
import cc.frontrow.creator.data.type.adapter.UpdatePageItemInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Variables adapter: writes the operation's variables; reading them back is not supported
object UpdatePageItemMutation_VariablesAdapter : Adapter<UpdatePageItemMutation> {
  /**
   * Every call throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageItemMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePageItemMutation,
  ) {
    // Names and values must stay in strict pairs. Removing a writer.name line, or its following
    // value write, leaves the writer in an invalid state.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageItemID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageItemID)
    writer.name("input")
    // obj() brackets the input adapter's fields in their own JSON object, so the server receives
    // input as an object value rather than loose fields.
    UpdatePageItemInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
