/*
 * Serializes a CreatePlaylistInput into GraphQL input-object fields for an outgoing request, and
 * refuses to read one. Only channelID is written on every call. Title and the other fields are
 * optional and appear only when they hold Optional.Present. As with the other input adapters, the
 * caller owns the enclosing object's braces.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreatePlaylistInput
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreatePlaylistInput_InputAdapter : com.apollographql.apollo3.api.Adapter<CreatePlaylistInput> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreatePlaylistInput {
    // Playlist inputs only go outward, so reading one fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePlaylistInput
  ) {
    // language is written only when it is Present. Present(null) sends an explicit null, while
    // Absent omits the key.
    if (value.language is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("language")
      PlaylistLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.createdAt is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("createdAt")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.externalID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("externalID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalID)
    }
    if (value.updatedAt is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("updatedAt")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.visibility is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("visibility")
      PlaylistVisibility_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }
    if (value.title is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("title")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    writer.name("channelID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    // A Present list of non-null strings is written as a JSON array, so Present(listOf("x")) gives
    // ["x"]. Present(null) writes null, and Absent writes nothing.
    if (value.pageContainerItemIDs is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("pageContainerItemIDs")
      com.apollographql.apollo3.api.StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.pageContainerItemIDs)
    }
  }
}
