package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdatePlaylistInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

// @generated
@Suppress("warnings")
object UpdatePlaylistInput_InputAdapter: Adapter<UpdatePlaylistInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePlaylistInput,
  ) {
    if (value.language is Optional.Present) {
      writer.name("language")
      PlaylistLanguage_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      PlaylistVisibility_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.visibility)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.clearTitle is Optional.Present) {
      writer.name("clearTitle")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearTitle)
    }
    if (value.addPageContainerItemIDs is Optional.Present) {
      writer.name("addPageContainerItemIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addPageContainerItemIDs)
    }
    if (value.removePageContainerItemIDs is Optional.Present) {
      writer.name("removePageContainerItemIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removePageContainerItemIDs)
    }
    if (value.clearPageContainerItems is Optional.Present) {
      writer.name("clearPageContainerItems")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearPageContainerItems)
    }
    if (value.addLocalPlaylistIDs is Optional.Present) {
      writer.name("addLocalPlaylistIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addLocalPlaylistIDs)
    }
    if (value.removeLocalPlaylistIDs is Optional.Present) {
      writer.name("removeLocalPlaylistIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeLocalPlaylistIDs)
    }
    if (value.clearLocalPlaylists is Optional.Present) {
      writer.name("clearLocalPlaylists")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearLocalPlaylists)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaylistInput {
    throw IllegalStateException("Input type used in output position")
  }
}
