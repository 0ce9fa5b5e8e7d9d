/*
 * Serializes a CreatePodcastInput into the fields of a JSON object for a GraphQL request, and
 * refuses to read one back. toJson walks the properties in one fixed order. Each Optional property
 * is written only when it is Optional.Present, so Absent leaves the key out entirely while
 * Present(null) writes an explicit null, and channelID is written unconditionally. The method
 * emits only names and values, so the caller must open the JSON object on the writer beforehand
 * and close it afterwards.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreatePodcastInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Holds no fields, so the single instance can be shared by every request that serializes this
 * input.
 */
public object CreatePodcastInput_InputAdapter : Adapter<CreatePodcastInput> {
  /**
   * Reading is not supported: any call throws IllegalStateException before touching the reader, so
   * this adapter must not be placed where a response is parsed.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreatePodcastInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreatePodcastInput,
  ) {
    // Every optional field follows this shape. The Present check decides whether the key exists at
    // all, and present() unwraps the Optional so NullableIntAdapter sees the bare Int? value. For
    // example, duration = Present(null) writes "duration": null, while Absent writes nothing.
    if (value.duration is Optional.Present) {
      writer.name("duration")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.duration)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      // The enum adapter is wrapped in nullable() so that a Present(null) state writes JSON null
      // instead of passing null to the enum adapter; present() then strips the Optional around
      // that.
      PodcastState_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.state)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      PodcastStatus_ResponseAdapter.nullable().present().toJson(writer,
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
      // publishedAt goes through NullableAnyAdapter rather than customScalarAdapters, so it is
      // written according to its runtime type, and whatever is stored here must already be in a
      // form the writer can emit.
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
      PodcastVisibility_ResponseAdapter.nullable().present().toJson(writer,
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
      PodcastLanguage_ResponseAdapter.nullable().present().toJson(writer,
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
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.thumbnailImage)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableIntAdapter.present().toJson(writer,
          customScalarAdapters, value.position)
    }
    if (value.styleType is Optional.Present) {
      writer.name("styleType")
      PodcastStyleType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.styleType)
    }
    // channelID is not Optional and has no Present check, so it is written on every call and must
    // hold a non-null String; it sits between styleType and channelSubscriptionsID in the output
    // order.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    if (value.channelSubscriptionsID is Optional.Present) {
      writer.name("channelSubscriptionsID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.channelSubscriptionsID)
    }
    if (value.pageContainerItemIDs is Optional.Present) {
      writer.name("pageContainerItemIDs")
      // The list adapter is built from NullableStringAdapter, so individual elements may be null,
      // and the outer nullable() lets the whole list be null. For example, Present(listOf("a",
      // null)) writes ["a", null], and this is the last key written before the method returns.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.pageContainerItemIDs)
    }
  }
}
