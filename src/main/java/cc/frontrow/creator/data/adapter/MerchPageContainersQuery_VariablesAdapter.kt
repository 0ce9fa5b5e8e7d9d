/*
 * Writes the merch page containers query variables as JSON. channelID and pageID are always
 * written. Two groups of optional paging arguments follow: after, first, before, last and orderBy
 * for the containers, then the itemRef-prefixed set for their items. Each optional argument is
 * written only when its Optional is Present, and fromJson throws because variables are never read
 * back.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MerchPageContainersQuery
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

object MerchPageContainersQuery_VariablesAdapter : Adapter<MerchPageContainersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MerchPageContainersQuery {
      // Every call fails with IllegalStateException; this adapter only writes.
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MerchPageContainersQuery) {
    // channelID and pageID are non-null strings, written unconditionally before any optional
    // argument.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)

    writer.name("pageID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageID)

    // Absent leaves the key out, while Present(null) writes the key with a JSON null. For example,
    // after = Present(null) emits after: null, and after = Absent emits nothing.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.after as Optional.Present)
    }

    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first as Optional.Present)
    }

    if (value.before is Optional.Present) {
      writer.name("before")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.before as Optional.Present)
    }

    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last as Optional.Present)
    }

    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // The container ordering is an input object: obj(false) writes its braces, nullable()
      // permits null, and present() unwraps the Optional.
      PageContainerUnionOrder_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.orderBy as Optional.Present)
    }

    // The same Absent and Present rule applies to the separate itemRef cursor and page size
    // arguments, which are independent of the container ones above.
    if (value.itemRefAfter is Optional.Present) {
      writer.name("itemRefAfter")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.itemRefAfter as Optional.Present)
    }

    if (value.itemRefFirst is Optional.Present) {
      writer.name("itemRefFirst")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemRefFirst as Optional.Present)
    }

    if (value.itemRefBefore is Optional.Present) {
      writer.name("itemRefBefore")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.itemRefBefore as Optional.Present)
    }

    if (value.itemRefLast is Optional.Present) {
      writer.name("itemRefLast")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.itemRefLast as Optional.Present)
    }

    if (value.itemRefOrderBy is Optional.Present) {
      writer.name("itemRefOrderBy")
      // Item ordering uses its own input adapter, separate from the container orderBy, and is
      // wrapped the same way.
      PageContainerItemRefOrder_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.itemRefOrderBy as Optional.Present)
    }
  }
}
