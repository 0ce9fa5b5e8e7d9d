/*
 * Writes a ChannelUserOrder as the members of a GraphQL input object, sending direction through
 * OrderDirection_ResponseAdapter and field inline as its raw enum string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ChannelUserOrder

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Serializes ChannelUserOrder into a GraphQL input object; like the other input adapters, it supports writing only. An
 * Absent direction is not written, so the server's default applies to it.
 */
object ChannelUserOrder_InputAdapter : Adapter<ChannelUserOrder> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelUserOrder =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChannelUserOrder,
  ) {
    if (value.direction is Optional.Present) {
      writer.name("direction")
      // present() unwraps the Optional, and nullable() lets a Present(null) go out as an explicit
      // JSON null rather than being dropped.
      OrderDirection_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.direction)
    }
    // field is required and always written, after direction; no beginObject or endObject is called
    // here, so the caller must frame the object.
    writer.name("field")
    writer.value(value.field.rawValue)
  }
}
