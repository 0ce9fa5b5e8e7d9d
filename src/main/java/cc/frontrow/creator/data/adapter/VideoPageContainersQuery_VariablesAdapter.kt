/*
 * Serializes this query's variables into the request's JSON object. It only writes; reading throws
 * IllegalStateException. channelID and pageID are always written as strings. Every other variable
 * is an Optional that is written only when Present, so an Absent value leaves its name out
 * entirely, while Present(null) sends an explicit null. The container paging arguments and the
 * item-reference paging arguments follow the same pattern.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.VideoPageContainersQuery
import cc.frontrow.creator.data.type.adapter.PageContainerItemRefOrder_InputAdapter
import cc.frontrow.creator.data.type.adapter.PageContainerUnionOrder_InputAdapter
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

public object VideoPageContainersQuery_VariablesAdapter : Adapter<VideoPageContainersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPageContainersQuery {
    // Variables are only sent and never parsed back, so any call here is a misuse.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VideoPageContainersQuery,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)

    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageID)

    // present() unwraps the Optional's value, so it is reached only after this check has confirmed
    // Present.
    if (value.after is Optional.Present) {
      writer.name("after")
      // Cursor values go through the generic any-value adapter, which also accepts null.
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
      // The ordering input object is wrapped as object, nullable and present, so Present(null)
      // writes null instead of an object.
      PageContainerUnionOrder_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.orderBy)
    }
    // The item-reference arguments repeat the after/first/before/last/orderBy scheme above for the
    // nested items.
    if (value.itemRefAfter is Optional.Present) {
      writer.name("itemRefAfter")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.itemRefAfter)
    }
    if (value.itemRefFirst is Optional.Present) {
      writer.name("itemRefFirst")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemRefFirst)
    }
    if (value.itemRefBefore is Optional.Present) {
      writer.name("itemRefBefore")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.itemRefBefore)
    }
    if (value.itemRefLast is Optional.Present) {
      writer.name("itemRefLast")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemRefLast)
    }
    if (value.itemRefOrderBy is Optional.Present) {
      writer.name("itemRefOrderBy")
      PageContainerItemRefOrder_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.itemRefOrderBy)
    }
  }
}
