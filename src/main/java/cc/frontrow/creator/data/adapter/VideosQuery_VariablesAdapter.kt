/*
 * Writes the variables of the videos query as JSON, and supports writing only. channelID is always
 * written. Each optional variable is written only when it is Optional.Present, so an absent
 * variable leaves its name out of the output entirely.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.VideosQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

object VideosQuery_VariablesAdapter: Adapter<VideosQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideosQuery {
    // Variables are only sent, never parsed, so any attempt to read them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideosQuery) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    // For example, with filter absent and first set to Present(10), the output holds only
    // channelID and first: 10.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.filter)
    }

    if (value.after is Optional.Present) {
      writer.name("after")
      // The cursor variables use NullableAnyAdapter, so a Present null value is still written, as
      // an explicit JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.after)
    }

    if (value.first is Optional.Present) {
      writer.name("first")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.first)
    }

    if (value.before is Optional.Present) {
      writer.name("before")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.before)
    }

    if (value.last is Optional.Present) {
      writer.name("last")
      // last is written after before, which keeps the output in the same order as the property
      // checks above.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.last)
    }

  }
}
