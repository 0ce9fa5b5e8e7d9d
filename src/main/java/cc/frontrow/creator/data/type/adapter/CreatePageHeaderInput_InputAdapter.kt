/*
 * Serializes a CreatePageHeaderInput into the fields of a GraphQL input object for sending, and
 * never reads one back. toJson walks the fields in a fixed order. It writes each Optional field
 * only when it is Optional.Present, and always writes channelID and pageID as plain strings. It
 * emits name/value pairs only, with no beginObject or endObject, so the caller must already have
 * opened the JSON object and must close it afterwards.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreatePageHeaderInput
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreatePageHeaderInput_InputAdapter : com.apollographql.apollo3.api.Adapter<CreatePageHeaderInput> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreatePageHeaderInput {
    // Input objects only flow outward in a request, so reading one from a response is treated as
    // an error rather than parsed.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePageHeaderInput
  ) {
    // Absent and Present(null) differ. Optional.Absent leaves the key out entirely, while
    // Optional.Present(null) writes "language": null. nullable() is what permits that null, and
    // present() unwraps the Optional before the enum adapter sees the value.
    if (value.language is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("language")
      PageHeaderLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.createdAt is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("createdAt")
      // createdAt and updatedAt go through the untyped Any adapter, so the JSON emitted depends on
      // the runtime object held inside the Optional.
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
    if (value.externalID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("externalID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalID)
    }
    // channelID is a plain String rather than an Optional, so its key is written on every call,
    // between any externalID and visibility keys.
    writer.name("channelID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    if (value.visibility is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("visibility")
      PageHeaderVisibility_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }
    if (value.backgroundColor is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("backgroundColor")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.backgroundColor)
    }
    if (value.overlay is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("overlay")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.overlay)
    }
    if (value.action is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("action")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.action)
    }
    if (value.label is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("label")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.label)
    }
    if (value.title is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("title")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.description is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("description")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.overlayAlignment is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("overlayAlignment")
      PageHeaderOverlayAlignment_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.overlayAlignment)
    }
    // pageID is likewise written on every call. Keys come out in the order of these statements, so
    // a header with only title set produces channelID, title and pageID in that order.
    writer.name("pageID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
    if (value.videoID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("videoID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoID)
    }
  }
}
