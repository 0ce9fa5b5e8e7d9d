/*
 * Writes the variables of a PageQuery as the JSON sent with the request, and refuses to read them
 * back. channelID, pageID and pageType are always written. The cursor, count and orderBy arguments
 * are written only when their Optional is Present: Absent keeps the key out, while Present(null)
 * sends an explicit null.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageQuery
import cc.frontrow.creator.data.type.adapter.PageItemOrder_InputAdapter
import cc.frontrow.creator.data.type.adapter.PageType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object PageQuery_VariablesAdapter : Adapter<PageQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageQuery {
    // Variables only flow to the server, so decoding them is an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageQuery,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
    writer.name("pageType")
    // pageType is serialized through its type adapter with no Optional check, so a value must
    // always be supplied.
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageType)
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // orderBy goes through the input object adapter, wrapped to accept null and Optional. Only
      // the Present case reaches this line.
      PageItemOrder_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
  }
}
