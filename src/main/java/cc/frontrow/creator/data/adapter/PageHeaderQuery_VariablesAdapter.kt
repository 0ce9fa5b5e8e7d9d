/*
 * Serializes PageHeaderQuery's three string variables, channelID, pageID and pageHeaderID, in that
 * order into the caller's open JSON object. Each goes through the non-null StringAdapter, so none
 * can be left out. Parsing variables back is rejected.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageHeaderQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

// Variables adapter: writes the operation's variables; reading them back is not supported
object PageHeaderQuery_VariablesAdapter : Adapter<PageHeaderQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeaderQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageHeaderQuery,
  ) {
    // For example, channelID "c1", pageID "p1" and pageHeaderID "h1" come out as
    // {"channelID":"c1","pageID":"p1","pageHeaderID":"h1"} once the caller closes the object.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
    writer.name("pageHeaderID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageHeaderID)
  }
}
