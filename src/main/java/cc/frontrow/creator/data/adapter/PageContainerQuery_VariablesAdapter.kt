/*
 * Serializes the variables of PageContainerQuery into a JSON object for the request; reading them
 * back is not supported. channelID and pageContainerID are written every time, and the five paging
 * and ordering variables follow only when set. Only field names and values are written, so the
 * caller must already have opened the object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.PageContainerQuery
import cc.frontrow.creator.data.type.adapter.PageContainerItemRefOrder_InputAdapter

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

public object PageContainerQuery_VariablesAdapter : Adapter<PageContainerQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PageContainerQuery {
    // Any attempt to parse variables throws, so this adapter can only be used for writing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PageContainerQuery
  ) {
    writer.name("channelID")
    // channelID and pageContainerID use the non-null StringAdapter and are written
    // unconditionally.
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    writer.name("pageContainerID")
    StringAdapter.toJson(writer, customScalarAdapters, value.pageContainerID)
    // Optional variables are only written when explicitly present.
    if (value.itemRefAfter is Optional.Present) {
      writer.name("itemRefAfter")
      // present() unwraps Optional.Present, and the nullable adapter lets Present(null) go out as
      // an explicit JSON null, which differs from leaving the key out.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.itemRefAfter)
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
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.itemRefLast)
    }
    if (value.itemRefOrderBy is Optional.Present) {
      writer.name("itemRefOrderBy")
      // itemRefOrderBy is written as a nested object through its input adapter, or as null when
      // the present value is null.
      PageContainerItemRefOrder_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.itemRefOrderBy)
    }
  }
}
