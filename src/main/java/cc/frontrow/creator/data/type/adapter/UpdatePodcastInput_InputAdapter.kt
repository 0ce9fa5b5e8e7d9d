/*
 * Serializes an UpdatePodcastInput into the fields of a JSON object for an Apollo GraphQL request,
 * and refuses to read one back. A single toJson pass walks the input's properties in a fixed
 * order. For each property wrapped in Optional.Present, it writes the field name and then a value
 * produced by a delegate adapter chosen for that property's type. Absent properties are skipped,
 * so the request carries only what the caller set. The method writes name/value pairs only, so the
 * caller must open the enclosing JSON object beforehand and close it afterwards.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdatePodcastInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Stateless singleton, so one instance can serve every request; all state lives in the writer and
 * in the value passed in.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_VARIABLE", "UNUSED", "DEPRECATION", "DEPRECATED_IDENTITY_EQUALS", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "REDUNDANT_PROJECTION")
object UpdatePodcastInput_InputAdapter : Adapter<UpdatePodcastInput> {
  /**
   * Input objects only travel from client to server, so reading one from a response is treated as
   * misuse and throws IllegalStateException at once instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePodcastInput = throw IllegalStateException("Input type used in output position")

  /**
   * Each property is checked with is Optional.Present before its name is written, which keeps
   * every written name paired with exactly one value. The _present wrapper then unwraps the
   * Present box and hands the inner value to the adapter it wraps.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePodcastInput
  ) {
    // Absent and Present(null) differ here: Optional.Absent emits nothing, while
    // Optional.Present(null) emits "duration":null through NullableIntAdapter. For example,
    // duration = Present(120) with clearDuration = Absent yields just "duration":120.
    if (value.duration is Optional.Present) {
      writer.name("duration")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.duration)
    }
    // Most fields come as a value plus a clear flag, and both are written independently. A caller
    // that sets duration and clearDuration together sends both, and this adapter does no checking
    // between them.
    if (value.clearDuration is Optional.Present) {
      writer.name("clearDuration")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearDuration)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      // Enum properties use their response adapter wrapped in _nullable, so a Present(null) state
      // is written as JSON null instead of being passed to the enum adapter.
      Adapters._present(Adapters._nullable(PodcastState_ResponseAdapter)).toJson(writer, customScalarAdapters, value.state)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Adapters._present(Adapters._nullable(PodcastStatus_ResponseAdapter)).toJson(writer, customScalarAdapters, value.status)
    }
    if (value.encodingID is Optional.Present) {
      writer.name("encodingID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.encodingID)
    }
    if (value.clearEncodingID is Optional.Present) {
      writer.name("clearEncodingID")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearEncodingID)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.startTime)
    }
    if (value.clearStartTime is Optional.Present) {
      writer.name("clearStartTime")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearStartTime)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.endTime)
    }
    if (value.clearEndTime is Optional.Present) {
      writer.name("clearEndTime")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearEndTime)
    }
    if (value.originalSource is Optional.Present) {
      writer.name("originalSource")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.originalSource)
    }
    if (value.clearOriginalSource is Optional.Present) {
      writer.name("clearOriginalSource")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearOriginalSource)
    }
    if (value.hoverOffset is Optional.Present) {
      writer.name("hoverOffset")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.hoverOffset)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.title)
    }
    if (value.clearTitle is Optional.Present) {
      writer.name("clearTitle")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearTitle)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.description)
    }
    if (value.clearDescription is Optional.Present) {
      writer.name("clearDescription")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearDescription)
    }
    if (value.publishedAt is Optional.Present) {
      writer.name("publishedAt")
      // publishedAt goes through NullableAnyAdapter, so its value is written as a generic JSON
      // value according to its runtime type, with no dedicated scalar adapter applied; expiredAt
      // and updatedAt follow the same path.
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.publishedAt)
    }
    if (value.clearPublishedAt is Optional.Present) {
      writer.name("clearPublishedAt")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearPublishedAt)
    }
    if (value.expiredAt is Optional.Present) {
      writer.name("expiredAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.expiredAt)
    }
    if (value.clearExpiredAt is Optional.Present) {
      writer.name("clearExpiredAt")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearExpiredAt)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.source)
    }
    if (value.clearSource is Optional.Present) {
      writer.name("clearSource")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearSource)
    }
    if (value.clipSource is Optional.Present) {
      writer.name("clipSource")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.clipSource)
    }
    if (value.clearClipSource is Optional.Present) {
      writer.name("clearClipSource")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearClipSource)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      // visibility follows the same nullable-enum pattern as state and status, with its own
      // response adapter.
      Adapters._present(Adapters._nullable(PodcastVisibility_ResponseAdapter)).toJson(writer, customScalarAdapters, value.visibility)
    }
    // views, comments and shares are plain nullable Ints with no matching clear flag, so
    // Present(null) is the only way to send null for them.
    if (value.views is Optional.Present) {
      writer.name("views")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.views)
    }
    if (value.comments is Optional.Present) {
      writer.name("comments")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.comments)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.shares)
    }
    if (value.language is Optional.Present) {
      writer.name("language")
      Adapters._present(Adapters._nullable(PodcastLanguage_ResponseAdapter)).toJson(writer, customScalarAdapters, value.language)
    }
    // updatedAt has no clear flag either; it is written only when the caller supplies it as
    // Present.
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.thumbnailImage)
    }
    if (value.clearThumbnailImage is Optional.Present) {
      writer.name("clearThumbnailImage")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearThumbnailImage)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.position)
    }
    if (value.clearPosition is Optional.Present) {
      writer.name("clearPosition")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearPosition)
    }
    if (value.styleType is Optional.Present) {
      writer.name("styleType")
      Adapters._present(Adapters._nullable(PodcastStyleType_ResponseAdapter)).toJson(writer, customScalarAdapters, value.styleType)
    }
    // channelSubscriptionsID is a single nullable String whose paired flag is named
    // clearChannelSubscriptions. Each JSON key is written exactly as the property is named, so
    // renaming either side changes the request.
    if (value.channelSubscriptionsID is Optional.Present) {
      writer.name("channelSubscriptionsID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.channelSubscriptionsID)
    }
    if (value.clearChannelSubscriptions is Optional.Present) {
      writer.name("clearChannelSubscriptions")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearChannelSubscriptions)
    }
    if (value.addPageContainerItemIDs is Optional.Present) {
      writer.name("addPageContainerItemIDs")
      // ID lists use _list_2 over StringAdapter inside _nullable: the list itself may be written
      // as null, but each element goes through the non-null StringAdapter.
      // Present(listOf("a","b")) writes ["a","b"], and Present(null) writes null.
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.addPageContainerItemIDs)
    }
    if (value.removePageContainerItemIDs is Optional.Present) {
      writer.name("removePageContainerItemIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.removePageContainerItemIDs)
    }
    // The add, remove and clear fields for page container items are independent. All three may be
    // sent in one request, and nothing here decides which takes effect.
    if (value.clearPageContainerItems is Optional.Present) {
      writer.name("clearPageContainerItems")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearPageContainerItems)
    }
    if (value.addLocalPodcastIDs is Optional.Present) {
      writer.name("addLocalPodcastIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.addLocalPodcastIDs)
    }
    if (value.removeLocalPodcastIDs is Optional.Present) {
      writer.name("removeLocalPodcastIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.removeLocalPodcastIDs)
    }
    if (value.clearLocalPodcasts is Optional.Present) {
      writer.name("clearLocalPodcasts")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearLocalPodcasts)
    }
    // Tags repeat the add/remove/clear triple used for page container items and local podcasts,
    // with the same list and boolean adapters.
    if (value.addTagIDs is Optional.Present) {
      writer.name("addTagIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.addTagIDs)
    }
    if (value.removeTagIDs is Optional.Present) {
      writer.name("removeTagIDs")
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.removeTagIDs)
    }
    // This is the last field. The method returns without closing the object, leaving the writer
    // inside it for the caller to finish.
    if (value.clearTags is Optional.Present) {
      writer.name("clearTags")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearTags)
    }
  }
}
