/*
 * Serializes a CreateLivestreamInput into the fields of a GraphQL input object through a
 * write-only Apollo Adapter. toJson checks each Optional field in a fixed order and writes its key
 * and value only when the field is Optional.Present. channelID is the one field written
 * unconditionally. A value built with only channelID set therefore yields a single "channelID"
 * key, and any other key appears only for a field the caller set explicitly, even when it was set
 * to null. No object is opened or closed here, so the caller must have begun a JSON object on the
 * writer before calling toJson.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateLivestreamInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateLivestreamInput_InputAdapter : Adapter<CreateLivestreamInput> {
  /**
   * Any read attempt throws IllegalStateException; this adapter only turns an input value into
   * JSON.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateLivestreamInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateLivestreamInput,
  ) {
    // Every optional field below follows this pattern. Optional.Absent leaves the key out,
    // Optional.Present(null) writes a JSON null, and Optional.Present(v) writes v through the
    // adapter that _present wraps; for example, duration = Present(90) gives "duration": 90.
    if (value.duration is Optional.Present) {
      writer.name("duration")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.duration)
    }
    if (value.state is Optional.Present) {
      writer.name("state")
      // state, status and the other values handled by the named response adapters are wrapped in
      // _nullable. An explicit null is written directly, and only a non-null value reaches the
      // wrapped adapter.
      Adapters._present(Adapters._nullable(LivestreamState_ResponseAdapter)).toJson(writer, customScalarAdapters, value.state)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Adapters._present(Adapters._nullable(LivestreamStatus_ResponseAdapter)).toJson(writer, customScalarAdapters, value.status)
    }
    if (value.encodingID is Optional.Present) {
      writer.name("encodingID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.encodingID)
    }
    if (value.startTime is Optional.Present) {
      writer.name("startTime")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.startTime)
    }
    if (value.endTime is Optional.Present) {
      writer.name("endTime")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.endTime)
    }
    if (value.originalSource is Optional.Present) {
      writer.name("originalSource")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.originalSource)
    }
    if (value.hoverOffset is Optional.Present) {
      writer.name("hoverOffset")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.hoverOffset)
    }
    // title and description are optional in this input, so a livestream input can be sent with
    // neither key, unlike CreateChannelSubscriptionInput, where both are always written.
    if (value.title is Optional.Present) {
      writer.name("title")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.title)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.description)
    }
    if (value.publishedAt is Optional.Present) {
      writer.name("publishedAt")
      // publishedAt, expiredAt and the other NullableAnyAdapter fields have no fixed scalar
      // adapter. They are written as generic JSON based on the runtime type of the value the
      // caller stores.
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.publishedAt)
    }
    if (value.expiredAt is Optional.Present) {
      writer.name("expiredAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.expiredAt)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.source)
    }
    if (value.clipSource is Optional.Present) {
      writer.name("clipSource")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.clipSource)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      Adapters._present(Adapters._nullable(LivestreamVisibility_ResponseAdapter)).toJson(writer, customScalarAdapters, value.visibility)
    }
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
      Adapters._present(Adapters._nullable(LivestreamLanguage_ResponseAdapter)).toJson(writer, customScalarAdapters, value.language)
    }
    if (value.externalID is Optional.Present) {
      writer.name("externalID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.externalID)
    }
    // createdAt and updatedAt are optional here as well; if they are left Absent, no timestamp key
    // is sent at all.
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.thumbnailImage is Optional.Present) {
      writer.name("thumbnailImage")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.thumbnailImage)
    }
    if (value.trickplaySource is Optional.Present) {
      writer.name("trickplaySource")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.trickplaySource)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.position)
    }
    if (value.styleType is Optional.Present) {
      writer.name("styleType")
      Adapters._present(Adapters._nullable(LivestreamStyleType_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.styleType)
    }
    if (value.autoStart is Optional.Present) {
      writer.name("autoStart")
      // autoStart and autoStop are nullable booleans, so each has three outcomes: key omitted,
      // "autoStart": null, or "autoStart": true or false.
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.autoStart)
    }
    if (value.autoStop is Optional.Present) {
      writer.name("autoStop")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.autoStop)
    }
    if (value.timeout is Optional.Present) {
      writer.name("timeout")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.timeout)
    }
    if (value.streamStatus is Optional.Present) {
      writer.name("streamStatus")
      Adapters._present(Adapters._nullable(LivestreamStreamStatus_ResponseAdapter)).toJson(writer,
          customScalarAdapters, value.streamStatus)
    }
    if (value.height is Optional.Present) {
      writer.name("height")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.height)
    }
    if (value.width is Optional.Present) {
      writer.name("width")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.width)
    }
    if (value.streamID is Optional.Present) {
      writer.name("streamID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.streamID)
    }
    if (value.recordingS3BucketName is Optional.Present) {
      writer.name("recordingS3BucketName")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingS3BucketName)
    }
    if (value.recordingS3KeyPrefix is Optional.Present) {
      writer.name("recordingS3KeyPrefix")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingS3KeyPrefix)
    }
    if (value.recordingDurationMs is Optional.Present) {
      writer.name("recordingDurationMs")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.recordingDurationMs)
    }
    if (value.recordingSessionID is Optional.Present) {
      writer.name("recordingSessionID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingSessionID)
    }
    if (value.recordingSessionStreamIds is Optional.Present) {
      writer.name("recordingSessionStreamIds")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingSessionStreamIds)
    }
    if (value.activeViewerCount is Optional.Present) {
      writer.name("activeViewerCount")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.activeViewerCount)
    }
    if (value.bytesReceivedStart is Optional.Present) {
      writer.name("bytesReceivedStart")
      // bytesReceivedStart and bytesReceivedEnd go through NullableAnyAdapter rather than an Int
      // adapter. The value is written according to its own runtime type instead of being held to
      // Int.
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.bytesReceivedStart)
    }
    if (value.bytesReceivedEnd is Optional.Present) {
      writer.name("bytesReceivedEnd")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.bytesReceivedEnd)
    }
    // clipStartTime, clipEndTime and clipDuration are three independent optional ints. Nothing
    // here checks that they agree, so clipDuration is sent exactly as set, even if it differs from
    // clipEndTime minus clipStartTime.
    if (value.clipStartTime is Optional.Present) {
      writer.name("clipStartTime")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.clipStartTime)
    }
    if (value.clipEndTime is Optional.Present) {
      writer.name("clipEndTime")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.clipEndTime)
    }
    if (value.clipDuration is Optional.Present) {
      writer.name("clipDuration")
      Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.clipDuration)
    }
    if (value.isVod is Optional.Present) {
      writer.name("isVod")
      Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isVod)
    }
    if (value.streamStartTime is Optional.Present) {
      writer.name("streamStartTime")
      Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.streamStartTime)
    }
    // channelID is the only required key in this input. It is always written with the non-null
    // StringAdapter and falls between streamStartTime and channelSubscriptionsID in the emitted
    // order.
    writer.name("channelID")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)

    if (value.channelSubscriptionsID is Optional.Present) {
      writer.name("channelSubscriptionsID")
      Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.channelSubscriptionsID)
    }
    if (value.pageContainerItemIDs is Optional.Present) {
      writer.name("pageContainerItemIDs")
      // pageContainerItemIDs is a nullable value whose elements go through StringAdapter.
      // Present(listOf("a", "b")) writes ["a","b"], Present(emptyList()) writes [], Present(null)
      // writes null, and Absent writes no key.
      Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer,
          customScalarAdapters, value.pageContainerItemIDs)
    }
  }
}
