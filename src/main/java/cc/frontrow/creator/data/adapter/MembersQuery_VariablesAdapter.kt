/*
 * Writes the members query's variables as JSON. channelID is always written, and each optional
 * argument is written only when its Optional holds a value. Reading variables back is not
 * supported, so fromJson throws on every call.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.MembersQuery
import cc.frontrow.creator.data.type.adapter.ChannelUserOrder_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

object MembersQuery_VariablesAdapter : Adapter<MembersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MembersQuery {
      // Variables only go outward, so every call here raises IllegalStateException.
      throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MembersQuery) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)

    // Optional.Absent leaves the key out entirely, while Optional.Present(null) still writes the
    // key with a JSON null. For example, after = Absent emits nothing, and after = Present(null)
    // emits after: null.
    if (value.after is Optional.Present) {
      writer.name("after")
      // present() unwraps the Present value, and the nullable adapter inside it writes that value,
      // null included.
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
      // orderBy is an input object: obj(false) writes its braces, nullable() allows null, and
      // present() unwraps the Optional.
      ChannelUserOrder_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.orderBy as Optional.Present)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filter as Optional.Present)
    }
  }
}
