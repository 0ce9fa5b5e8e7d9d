/*
 * Serializes a CreateVideoInput into the fields of a JSON object for a GraphQL request and refuses
 * to decode one. toJson writes properties in a fixed order. Every property except channelID is an
 * Optional and is emitted only when Optional.Present, with Present(null) producing an explicit
 * JSON null and Absent omitting the key. Each value is handed to a per-type adapter: the nullable
 * primitive adapters, NullableAnyAdapter for the *At fields, or a video enum adapter wrapped in
 * nullable(). The writer must already be inside an open object, since no object is begun or ended
 * here.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateVideoInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreateVideoInput_InputAdapter : Adapter<CreateVideoInput> {
  /**
   * Throws on any call, because decoding a video input is unsupported, so the reader is never
   * consumed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateVideoInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateVideoInput,
  ) {
    // Optional fields share one shape: check Present, write the key, then let present() strip the
    // Optional so the inner adapter sees Int?. For example, duration = Present(120) writes
    // "duration": 120, while Absent writes neither key nor value.
    if (value.duration is Optional.Present) {
      writer.name("duration")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.duration)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      // nullable() lets the enum adapter accept a null state, so Present(null) writes JSON null
      // rather than reaching the enum adapter with null.
      VideoState_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.state)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      VideoStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.encodingID is Optional.Present) {
      writer.name("encodingID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.encodingID)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.startTime)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.endTime)
    }
    if (value.originalSource is Optional.Present) {
      writer.name("originalSource")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.originalSource)
    }
    if (value.hoverOffset is Optional.Present) {
      writer.name("hoverOffset")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.hoverOffset)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.description)
    }
    if (value.publishedAt is Optional.Present) {
      writer.name("publishedAt")
      // Timestamps such as publishedAt bypass customScalarAdapters and are written by
      // NullableAnyAdapter according to their runtime type, so they must already hold a value the
      // writer can emit.
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.publishedAt)
    }
    if (value.expiredAt is Optional.Present) {
      writer.name("expiredAt")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.expiredAt)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.source)
    }
    if (value.clipSource is Optional.Present) {
      writer.name("clipSource")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.clipSource)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      VideoVisibility_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.visibility)
    }
    if (value.views is Optional.Present) {
      writer.name("views")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.views)
    }
    if (value.comments is Optional.Present) {
      writer.name("comments")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.comments)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.shares)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      VideoLanguage_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.externalID is Optional.Present) {
      writer.name("externalID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.externalID)
    }
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
    // archived is the only Boolean field in this input. Present(false) is written as false, which
    // the receiver sees as different from leaving the field Absent.
    if (value.archived is Optional.Present) {
      writer.name("archived")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.archived)
    }
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.thumbnailImage)
    }
    if (value.trickplaySource is Optional.Present) {
      writer.name("trickplaySource")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.trickplaySource)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.position)
    }
    if (value.styleType is Optional.Present) {
      writer.name("styleType")
      VideoStyleType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.styleType)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.height)
    }
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.width)
    }
    if (value.activeViewerCount is Optional.Present) {
      writer.name("activeViewerCount")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.activeViewerCount)
    }
    // channelID has no Optional wrapper and is written on every call, so every serialized video
    // input carries it even when all other fields are Absent.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    if (value.channelSubscriptionsID is Optional.Present) {
      writer.name("channelSubscriptionsID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.channelSubscriptionsID)
    }
    if (value.pageContainerItemIDs is Optional.Present) {
      writer.name("pageContainerItemIDs")
      // Built from StringAdapter rather than NullableStringAdapter, so each element must be a
      // non-null String; only the list as a whole may be null, through nullable(). For example,
      // Present(listOf("a", "b")) writes ["a", "b"], and Present(null) writes null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.pageContainerItemIDs)
    }
    if (value.tagIDs is Optional.Present) {
      writer.name("tagIDs")
      // Same element rules as pageContainerItemIDs: non-null strings inside a list that may itself
      // be null.
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.tagIDs)
    }
    // This is the last key written. The method returns after it without closing the object, which
    // is left to the caller.
    if (value.videoAdditionalFileIDs is Optional.Present) {
      writer.name("videoAdditionalFileIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.videoAdditionalFileIDs)
    }
  }
}
