package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.LivestreamPageContainersQuery
import cc.frontrow.creator.data.type.PageContainerItemRefOrder
import cc.frontrow.creator.data.type.PageContainerUnionOrder
import cc.frontrow.creator.data.type.adapter.PageContainerItemRefOrder_InputAdapter
import cc.frontrow.creator.data.type.adapter.PageContainerUnionOrder_InputAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object LivestreamPageContainersQuery_VariablesAdapter : Adapter<LivestreamPageContainersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamPageContainersQuery {
    // Variables are only ever written out, never read back, so reading always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamPageContainersQuery) {
    // channelID and pageID are always written; they are not wrapped in Optional.
    writer.name("channelID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
    // An Absent value writes no key at all, while Present(null) writes an explicit JSON null, so
    // omitting and nulling a variable stay distinct on the wire.
    if (value.after is Optional.Present) {
      writer.name("after")
      // Cursor values go through NullableAnyAdapter, which writes whatever value is held without a
      // fixed scalar type.
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.after as Optional.Present<kotlin.Any?>)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.first as Optional.Present<kotlin.Int?>)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.before as Optional.Present<kotlin.Any?>)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.last as Optional.Present<kotlin.Int?>)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // Present wraps nullable, which wraps obj: Present(null) emits null, otherwise the input
      // object is written by PageContainerUnionOrder_InputAdapter.
      Adapters.present(Adapters.nullable(Adapters.obj(PageContainerUnionOrder_InputAdapter))).toJson(writer, customScalarAdapters, value.orderBy as Optional.Present<PageContainerUnionOrder?>)
    }
    // The itemRef* variables repeat the after/first/before/last/orderBy pattern, each under its
    // own key.
    if (value.itemRefAfter is Optional.Present) {
      writer.name("itemRefAfter")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.itemRefAfter as Optional.Present<kotlin.Any?>)
    }
    if (value.itemRefFirst is Optional.Present) {
      writer.name("itemRefFirst")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.itemRefFirst as Optional.Present<kotlin.Int?>)
    }
    if (value.itemRefBefore is Optional.Present) {
      writer.name("itemRefBefore")
      Adapters.present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.itemRefBefore as Optional.Present<kotlin.Any?>)
    }
    if (value.itemRefLast is Optional.Present) {
      writer.name("itemRefLast")
      Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.itemRefLast as Optional.Present<kotlin.Int?>)
    }
    if (value.itemRefOrderBy is Optional.Present) {
      writer.name("itemRefOrderBy")
      Adapters.present(Adapters.nullable(Adapters.obj(PageContainerItemRefOrder_InputAdapter))).toJson(writer, customScalarAdapters, value.itemRefOrderBy as Optional.Present<PageContainerItemRefOrder?>)
    }
  }
}
