/*
 * Serializes a CreatePageInput into GraphQL input-object fields for an outgoing request, and
 * refuses to read one. toJson writes title, channelID and iconID on every call, and writes each
 * other field only when it is Optional.Present. It writes no object delimiters, so the caller must
 * open and close the object.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreatePageInput
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreatePageInput_InputAdapter : com.apollographql.apollo3.api.Adapter<CreatePageInput> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreatePageInput {
    // Reading this input type from a response is rejected outright because it only travels
    // outward.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePageInput
  ) {
    // Like updatedAt below, this goes through the untyped Any adapter, so its JSON follows
    // whatever object the Optional holds.
    if (value.createdAt is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("createdAt")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.updatedAt is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("updatedAt")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.position is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("position")
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.language is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("language")
      PageLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    writer.name("title")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.title)
    if (value.type is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("type")
      PageType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.visibility is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("visibility")
      PageVisibility_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }
    writer.name("channelID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    // The list itself may be null, but its elements may not. Present(listOf("a", "b")) writes
    // ["a","b"], Present(null) writes null, and Absent omits the key.
    if (value.localPageIDs is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("localPageIDs")
      com.apollographql.apollo3.api.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.localPageIDs)
    }
    // iconID is written on every call. With every optional field Absent, the output is just title,
    // channelID and iconID in that order.
    writer.name("iconID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.iconID)
  }
}
