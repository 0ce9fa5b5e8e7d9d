/*
 * Serializes a BannersQuery's variables to JSON and refuses to read them back. channelID is always
 * written. Each paging and ordering argument is written only when it is Optional.Present, so an
 * absent argument is left out of the JSON entirely rather than sent as null.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.BannersQuery
import cc.frontrow.creator.data.type.adapter.BannerOrder_InputAdapter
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

object BannersQuery_VariablesAdapter : Adapter<BannersQuery> {
  /**
   * Reading variables is not supported, so any call throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      BannersQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannersQuery
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    // A Present that holds null still writes "after": null, which is different from leaving the
    // field out; the is check just above guarantees the cast succeeds.
    if (value.after is Optional.Present) {
      writer.name("after")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.after as com.apollographql.apollo3.api.Optional.Present<Any?>)
    }
    if (value.first is Optional.Present) {
      writer.name("first")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first as com.apollographql.apollo3.api.Optional.Present<Int?>)
    }
    if (value.before is Optional.Present) {
      writer.name("before")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.before as com.apollographql.apollo3.api.Optional.Present<Any?>)
    }
    if (value.last is Optional.Present) {
      writer.name("last")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last as com.apollographql.apollo3.api.Optional.Present<Int?>)
    }
    if (value.orderBy is Optional.Present) {
      writer.name("orderBy")
      // orderBy is an input object, so its adapter is wrapped with obj() to write the braces and
      // with nullable() because a Present may carry null.
      BannerOrder_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.orderBy as com.apollographql.apollo3.api.Optional.Present<cc.frontrow.creator.data.type.BannerOrder?>)
    }
  }
}
