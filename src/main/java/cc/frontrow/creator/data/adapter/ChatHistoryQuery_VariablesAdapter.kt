/*
 * Serializes the chat history query's variables into JSON for a request, and throws
 * IllegalStateException if asked to read them back. ChannelID, ContentID and ContentType are
 * written unconditionally. Cursor, Limit and MessageRef are written only when they hold
 * Optional.Present. An Absent value therefore leaves the key out entirely, while Present(null)
 * writes an explicit null.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.ChatHistoryQuery
import cc.frontrow.creator.data.type.adapter.ContentType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

// Variables adapter: writes the query variables, reading them back is not supported
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object ChatHistoryQuery_VariablesAdapter : Adapter<ChatHistoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatHistoryQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Emits name/value pairs without beginObject or endObject, so the caller must open the enclosing
   * JSON object before this call and close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatHistoryQuery
  ) {
    writer.name("ChannelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ChannelID)

    writer.name("ContentID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ContentID)

    writer.name("ContentType")
    ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.ContentType)

    // present() unwraps the Optional.Present that this check guarantees before delegating to the
    // nullable adapter; for example Limit = Present(20) writes "Limit": 20.
    if (value.Cursor is Optional.Present) {
      writer.name("Cursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.Cursor)
    }

    if (value.Limit is Optional.Present) {
      writer.name("Limit")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.Limit)
    }

    if (value.MessageRef is Optional.Present) {
      writer.name("MessageRef")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.MessageRef)
    }
  }
}
