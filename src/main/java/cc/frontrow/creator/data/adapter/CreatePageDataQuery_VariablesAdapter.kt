/*
 * Serializes CreatePageDataQuery's single channelID variable as a string pair without braces of
 * its own, so the caller's variables object must already be open.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreatePageDataQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object CreatePageDataQuery_VariablesAdapter : Adapter<CreatePageDataQuery> {
  /**
   * There is no parsing path; every call raises IllegalStateException with a fixed message.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePageDataQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePageDataQuery,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
  }
}
