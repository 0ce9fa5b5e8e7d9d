/*
 * Writes LivestreamQuery's channelID and livestreamID as two string fields, in that order.
 * fromJson exists only because Adapter requires it, and it throws on any call.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.LivestreamQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamQuery_VariablesAdapter : Adapter<LivestreamQuery> {
  /**
   * The expression body throws, so no LivestreamQuery is ever returned from here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LivestreamQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LivestreamQuery
  ) {
    // The keys are emitted exactly as spelled and become the variable names in the request JSON.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("livestreamID")
    StringAdapter.toJson(writer, customScalarAdapters, value.livestreamID)
  }
}
