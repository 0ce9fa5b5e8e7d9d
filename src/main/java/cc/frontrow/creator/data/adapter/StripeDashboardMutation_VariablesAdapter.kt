/*
 * Writes StripeDashboardMutation's one variable, channelID, as a string field of the variables
 * object the caller has opened.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.StripeDashboardMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object StripeDashboardMutation_VariablesAdapter : Adapter<StripeDashboardMutation> {
  /**
   * Every call throws IllegalStateException, so nothing is ever read into a
   * StripeDashboardMutation.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeDashboardMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripeDashboardMutation,
  ) {
    // The "channelID" key must equal the variable name the mutation declares, or the server will
    // not bind the value.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
  }
}
