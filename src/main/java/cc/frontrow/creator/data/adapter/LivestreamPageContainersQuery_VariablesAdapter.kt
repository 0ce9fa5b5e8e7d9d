/*
 * Serializes the variables of the livestream page containers query into the JSON object sent with
 * the request; it supports writing only. channelID and pageID are always written. Each of the ten
 * optional arguments is written only when its Optional is Present, so Absent arguments are left
 * out of the object entirely rather than sent as null. Keys come out in the fixed order of the
 * statements below.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.LivestreamPageContainersQuery
import cc.frontrow.creator.data.type.PageContainerItemRefOrder
import cc.frontrow.creator.data.type.PageContainerUnionOrder
import cc.frontrow.creator.data.type.adapter.PageContainerItemRefOrder_InputAdapter
import cc.frontrow.creator.data.type.adapter.PageContainerUnionOrder_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LivestreamPageContainersQuery_VariablesAdapter : Adapter<LivestreamPageContainersQuery> {
  /**
   * Any call throws, since this adapter handles only the writing direction.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamPageContainersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamPageContainersQuery) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
    // Present(null) still writes the key with a JSON null, while Absent skips the key. For
    // example, first = Present(10) with every other optional Absent yields only channelID, pageID
    // and first: 10. The cast below holds because of this is check.
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional.Present and passes its value to NullableAnyAdapter, so the
      // cursor goes out as whatever Kotlin value it holds.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present<kotlin.Any?>)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first as Optional.Present<kotlin.Int?>)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.before as Optional.Present<kotlin.Any?>)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last as Optional.Present<kotlin.Int?>)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // nullable() lets a Present(null) ordering be written as null instead of reaching the object
      // adapter, and present() unwraps the Optional around it.
      PageContainerUnionOrder_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.orderBy as Optional.Present<PageContainerUnionOrder?>)
    }
    if (value.itemRefAfter is Optional.Present) {
      writer.name("itemRefAfter")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.itemRefAfter as Optional.Present<kotlin.Any?>)
    }
    if (value.itemRefFirst is Optional.Present) {
      writer.name("itemRefFirst")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemRefFirst as Optional.Present<kotlin.Int?>)
    }
    if (value.itemRefBefore is Optional.Present) {
      writer.name("itemRefBefore")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.itemRefBefore as Optional.Present<kotlin.Any?>)
    }
    if (value.itemRefLast is Optional.Present) {
      writer.name("itemRefLast")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemRefLast as Optional.Present<kotlin.Int?>)
    }
    if (value.itemRefOrderBy is Optional.Present) {
      writer.name("itemRefOrderBy")
      PageContainerItemRefOrder_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.itemRefOrderBy as Optional.Present<PageContainerItemRefOrder?>)
    }
  }
}
