/*
 * Serializes the variables of a PageContainersQuery into the JSON sent with the request, and never
 * reads them back. The two ID strings are always written. Each paging and ordering argument is
 * written only when its Optional is Present, so an Absent argument leaves its key out entirely
 * instead of sending null. Two parallel sets of cursor, count and order arguments are emitted, one
 * plain and one prefixed itemRef, and both follow the same rules.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageContainersQuery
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

public object PageContainersQuery_VariablesAdapter : Adapter<PageContainersQuery> {
  /**
   * Variables only flow out to the server, so any attempt to read them back is rejected with an
   * exception instead of producing a query.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageContainersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes names and values into an object the caller has already opened, because no beginObject
   * or endObject call happens here.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageContainersQuery,
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
    // Absent and Present(null) differ here: Absent skips the key, while Present(null) writes
    // "after": null through the nullable adapter.
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Optional.Present, so the inner nullable adapter writes the cursor
      // value as any JSON value or as null.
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
      // The order input is wrapped as an object adapter, made nullable and then made to accept
      // Optional. Present(null) writes null, and a present value is written as a nested object by
      // its input adapter.
      PageContainerUnionOrder_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.orderBy)
    }
    // The itemRef arguments repeat the cursor, count and order pattern above under a separate set
    // of names, and each is checked on its own.
    if (value.itemRefAfter is Optional.Present) {
      writer.name("itemRefAfter")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.itemRefAfter)
    }
    if (value.itemRefFirst is Optional.Present) {
      writer.name("itemRefFirst")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.itemRefFirst)
    }
    if (value.itemRefBefore is Optional.Present) {
      writer.name("itemRefBefore")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.itemRefBefore)
    }
    if (value.itemRefLast is Optional.Present) {
      writer.name("itemRefLast")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemRefLast)
    }
    if (value.itemRefOrderBy is Optional.Present) {
      writer.name("itemRefOrderBy")
      PageContainerItemRefOrder_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.itemRefOrderBy)
    }
  }
}
