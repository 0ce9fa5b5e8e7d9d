/*
 * Writes the variables of SearchQuery as JSON for the outgoing request and refuses to read them
 * back. channelID is written unconditionally. Each other variable is written only when it is
 * Optional.Present, so an Absent variable leaves its key out while a Present null writes an
 * explicit JSON null. toJson emits bare names and values, so the caller must already have an
 * object open on the writer.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.SearchQuery
import cc.frontrow.creator.data.type.adapter.SearchIndexOrder_InputAdapter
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

object SearchQuery_VariablesAdapter : Adapter<SearchQuery> {
  /**
   * Variables only go out to the server, so any attempt to read them from JSON fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchQuery
  ) {
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    // The Present check comes before writer.name so that a key is never written without a value.
    // The present() wrapper then unwraps the Optional and hands the inner value, or null, to the
    // nullable adapter.
    if (value.after is Optional.Present) {
      writer.name("after")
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
      // orderBy is an input object, so obj() writes it as a nested JSON object and nullable() lets
      // a Present null through as JSON null.
      SearchIndexOrder_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.orderBy)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.filter)
    }
    if (value.contentType is Optional.Present) {
      writer.name("contentType")
      // contentType is written as its rawValue string with no adapter, and a Present null becomes
      // JSON null.
      value.contentType.value?.let { writer.value(it.rawValue) } ?: writer.nullValue()
    }
  }
}
