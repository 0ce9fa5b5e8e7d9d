/*
 * Writes StripeConnectStatusQuery's single variable, channelID, as one string field into the
 * caller's already-open variables object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.StripeConnectStatusQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object StripeConnectStatusQuery_VariablesAdapter : Adapter<StripeConnectStatusQuery> {
  /**
   * Throws IllegalStateException unconditionally, so the adapter works only in the write
   * direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StripeConnectStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: StripeConnectStatusQuery,
  ) {
    // customScalarAdapters is passed along, but a plain string needs no custom scalar mapping.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
  }
}
