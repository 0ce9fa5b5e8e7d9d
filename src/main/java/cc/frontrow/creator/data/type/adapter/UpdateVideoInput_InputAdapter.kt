/*
 * Serializes an UpdateVideoInput into the fields of a JSON object for a GraphQL request, and
 * refuses to read one back. toJson checks each property in a fixed sequence and writes a name and
 * a value only when that property is Optional.Present. An Absent property leaves its key out
 * entirely, while Present(null) writes an explicit JSON null. Most scalar values are paired with a
 * boolean property whose name starts with "clear", and each of the pair is written on its own.
 * List-valued add/remove ID properties go through a list adapter, and the enum-like properties are
 * handed to separate response adapters wrapped for nullability.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateVideoInput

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

/**
 * Holds no state, so this one instance can be shared across any number of serialization calls.
 */
object UpdateVideoInput_InputAdapter : Adapter<UpdateVideoInput> {
  /**
   * Reading always fails with IllegalStateException. This adapter only writes the type, so any
   * call here means the adapter was used where a response is parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateVideoInput = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs and never calls beginObject or endObject. The caller must already
   * have opened the enclosing JSON object and must close it afterwards. Keys come out in the order
   * of the checks below. Example: with title = Present("Intro"), clearDescription = Present(true)
   * and everything else Absent, the output is "title":"Intro","clearDescription":true. If every
   * property is Absent, nothing is written and the object stays empty.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateVideoInput,
  ) {
    // The Present check has to come before writer.name; otherwise a key would be emitted with no
    // value after it and the JSON would be malformed. present() unwraps the Optional so the inner
    // Int adapter sees the plain value, and Present(null) is written as null.
    if (value.duration is Optional.Present) {
      writer.name("duration")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.duration)
    }
    // The flag is written independently of duration. For example, duration = Present(30) together
    // with clearDuration = Present(true) writes both keys, and nothing here checks whether they
    // contradict each other.
    if (value.clearDuration is Optional.Present) {
      writer.name("clearDuration")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDuration)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      // nullable() lets Present(null) be written as a JSON null, so the enum adapter itself is
      // only handed non-null values.
      VideoState_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.state)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // Same wrapping as state: a present null for status becomes JSON null, and a non-null value
      // is passed to VideoStatus_ResponseAdapter.
      VideoStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.encodingID is Optional.Present) {
      writer.name("encodingID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.encodingID)
    }
    if (value.clearEncodingID is Optional.Present) {
      writer.name("clearEncodingID")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearEncodingID)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.startTime)
    }
    if (value.clearStartTime is Optional.Present) {
      writer.name("clearStartTime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearStartTime)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.endTime)
    }
    if (value.clearEndTime is Optional.Present) {
      writer.name("clearEndTime")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearEndTime)
    }
    if (value.originalSource is Optional.Present) {
      writer.name("originalSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.originalSource)
    }
    if (value.clearOriginalSource is Optional.Present) {
      writer.name("clearOriginalSource")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearOriginalSource)
    }
    if (value.hoverOffset is Optional.Present) {
      writer.name("hoverOffset")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.hoverOffset)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.clearTitle is Optional.Present) {
      writer.name("clearTitle")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearTitle)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.clearDescription is Optional.Present) {
      writer.name("clearDescription")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDescription)
    }
    if (value.publishedAt is Optional.Present) {
      writer.name("publishedAt")
      // publishedAt goes through the untyped Any adapter, so whatever object it holds is emitted
      // by the writer's generic value handling. Its shape or format is not checked in this method.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.publishedAt)
    }
    if (value.clearPublishedAt is Optional.Present) {
      writer.name("clearPublishedAt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPublishedAt)
    }
    if (value.expiredAt is Optional.Present) {
      writer.name("expiredAt")
      // expiredAt, like publishedAt and updatedAt, is typed as Any, so a caller can place any
      // value here and it is passed along untouched by this adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.expiredAt)
    }
    if (value.clearExpiredAt is Optional.Present) {
      writer.name("clearExpiredAt")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearExpiredAt)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.source)
    }
    if (value.clearSource is Optional.Present) {
      writer.name("clearSource")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearSource)
    }
    if (value.clipSource is Optional.Present) {
      writer.name("clipSource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.clipSource)
    }
    if (value.clearClipSource is Optional.Present) {
      writer.name("clearClipSource")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearClipSource)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      // visibility has no matching clear flag in this adapter, so Present(null) is the only way to
      // send a null for it.
      VideoVisibility_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.visibility)
    }
    // views, comments and shares, like hoverOffset, archived and updatedAt, also have no matching
    // clear flag here. For these, Present(null) is the only way to send null.
    if (value.views is Optional.Present) {
      writer.name("views")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.views)
    }
    if (value.comments is Optional.Present) {
      writer.name("comments")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.comments)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.shares)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      // language is delegated to VideoLanguage_ResponseAdapter through the same nullable and
      // present wrapping used for the other enum-like properties.
      VideoLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.archived is Optional.Present) {
      writer.name("archived")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.archived)
    }
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.thumbnailImage)
    }
    if (value.clearThumbnailImage is Optional.Present) {
      writer.name("clearThumbnailImage")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearThumbnailImage)
    }
    if (value.trickplaySource is Optional.Present) {
      writer.name("trickplaySource")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.trickplaySource)
    }
    if (value.clearTrickplaySource is Optional.Present) {
      writer.name("clearTrickplaySource")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearTrickplaySource)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.clearPosition is Optional.Present) {
      writer.name("clearPosition")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPosition)
    }
    if (value.styleType is Optional.Present) {
      writer.name("styleType")
      // styleType is another enum-like value with no paired clear flag, and it follows the same
      // nullable and present wrapping as state.
      VideoStyleType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.styleType)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.height)
    }
    if (value.clearHeight is Optional.Present) {
      writer.name("clearHeight")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearHeight)
    }
    if (value.width is Optional.Present) {
      writer.name("width")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.width)
    }
    if (value.clearWidth is Optional.Present) {
      writer.name("clearWidth")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearWidth)
    }
    if (value.activeViewerCount is Optional.Present) {
      writer.name("activeViewerCount")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.activeViewerCount)
    }
    if (value.clearActiveViewerCount is Optional.Present) {
      writer.name("clearActiveViewerCount")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearActiveViewerCount)
    }
    // The value key is channelSubscriptionsID, while its paired flag is named
    // clearChannelSubscriptions. Both names are written exactly as they appear here.
    if (value.channelSubscriptionsID is Optional.Present) {
      writer.name("channelSubscriptionsID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.channelSubscriptionsID)
    }
    if (value.clearChannelSubscriptions is Optional.Present) {
      writer.name("clearChannelSubscriptions")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearChannelSubscriptions)
    }
    // Elements use the non-null StringAdapter while the list itself is nullable.
    // Present(listOf("a","b")) writes ["a","b"], Present(emptyList()) writes [], and Present(null)
    // writes null.
    if (value.addPageContainerItemIDs is Optional.Present) {
      writer.name("addPageContainerItemIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addPageContainerItemIDs)
    }
    // The add and remove lists are written side by side. An ID present in both is written into
    // both arrays, with no deduplication or conflict check in this method.
    if (value.removePageContainerItemIDs is Optional.Present) {
      writer.name("removePageContainerItemIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removePageContainerItemIDs)
    }
    // The clear flag for page container items is a separate key from the add and remove lists, so
    // all three can be written in one request.
    if (value.clearPageContainerItems is Optional.Present) {
      writer.name("clearPageContainerItems")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPageContainerItems)
    }
    // Local video IDs use the same three-key pattern: an add list, a remove list and a clear flag,
    // each written only when Present.
    if (value.addLocalVideoIDs is Optional.Present) {
      writer.name("addLocalVideoIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addLocalVideoIDs)
    }
    if (value.removeLocalVideoIDs is Optional.Present) {
      writer.name("removeLocalVideoIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removeLocalVideoIDs)
    }
    if (value.clearLocalVideos is Optional.Present) {
      writer.name("clearLocalVideos")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearLocalVideos)
    }
    // Tag IDs follow the same pattern. An empty add list still writes an empty array, because only
    // Absent suppresses the key.
    if (value.addTagIDs is Optional.Present) {
      writer.name("addTagIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addTagIDs)
    }
    if (value.removeTagIDs is Optional.Present) {
      writer.name("removeTagIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removeTagIDs)
    }
    if (value.clearTags is Optional.Present) {
      writer.name("clearTags")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearTags)
    }
    // Additional file IDs repeat the add, remove and clear pattern, using the same list adapter
    // chain as the other ID lists.
    if (value.addVideoAdditionalFileIDs is Optional.Present) {
      writer.name("addVideoAdditionalFileIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addVideoAdditionalFileIDs)
    }
    if (value.removeVideoAdditionalFileIDs is Optional.Present) {
      writer.name("removeVideoAdditionalFileIDs")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removeVideoAdditionalFileIDs)
    }
    // This is the last key written. When toJson returns, the writer is still inside the object and
    // the caller is responsible for closing it.
    if (value.clearVideoAdditionalFiles is Optional.Present) {
      writer.name("clearVideoAdditionalFiles")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearVideoAdditionalFiles)
    }
  }
}
