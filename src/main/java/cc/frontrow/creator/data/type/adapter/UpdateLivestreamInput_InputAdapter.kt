/*
 * Serializes an UpdateLivestreamInput into the GraphQL variables JSON that Apollo Kotlin sends
 * with a mutation, and refuses to parse one back. Each property is an Apollo Optional: a property
 * that is Absent writes no key at all, while a Present one writes its key followed by the wrapped
 * value, which may be JSON null. Most scalar fields come in pairs, a value and a matching clear
 * flag, and the list fields come as add, remove and clear groups. The adapter sends each pair and
 * group exactly as it receives it, and never checks how the two halves relate. The caller must
 * already have opened the JSON object, because toJson writes only names and values.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateLivestreamInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Stateless singleton, so every serialization of UpdateLivestreamInput shares this one instance.
 * The enum fields are handed to the Livestream*_ResponseAdapter objects, and every other field
 * goes to a stock adapter from Adapters.
 */
object UpdateLivestreamInput_InputAdapter : Adapter<UpdateLivestreamInput> {
    /**
     * Always throws, whatever the reader holds. An input type is only ever written into request
     * variables, so reaching this method means UpdateLivestreamInput was wired into a response
     * position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateLivestreamInput {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Never calls beginObject or endObject, so the writer must already be inside an open object.
     * Keys come out in the order of the blocks below, not in the order of the class's properties.
     * A new property in UpdateLivestreamInput is never sent until it gets its own block here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UpdateLivestreamInput) {
        // Shows the rule that every block follows. An Absent duration leaves out the "duration"
        // key entirely, so the field is omitted rather than set. Present(null) writes
        // "duration":null, and Present(90) writes "duration":90.
        if (value.duration is Optional.Present) {
            writer.name("duration")
            // _present unwraps the Optional.Present and passes its contents to the inner adapter.
            // The nullable inner adapter is what lets a Present(null) come out as JSON null
            // instead of failing.
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.duration)
        }
        // First of many value and clear-flag pairs. Both halves are tested on their own, so
        // duration and clearDuration can both be sent in one request, and the server decides what
        // that combination means.
        if (value.clearDuration is Optional.Present) {
            writer.name("clearDuration")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearDuration)
        }
        if (value.state is Optional.Present) {
            writer.name("state")
            // _nullable wraps the enum adapter, so Present(null) writes JSON null. Only a non-null
            // state value reaches LivestreamState_ResponseAdapter.
            Adapters._present(Adapters._nullable(LivestreamState_ResponseAdapter)).toJson(writer, customScalarAdapters, value.state)
        }
        if (value.status is Optional.Present) {
            writer.name("status")
            // Written under its own key, "status", separate from "streamStatus" further down, even
            // though both use Livestream enum adapters.
            Adapters._present(Adapters._nullable(LivestreamStatus_ResponseAdapter)).toJson(writer, customScalarAdapters, value.status)
        }
        if (value.encodingID is Optional.Present) {
            writer.name("encodingID")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.encodingID)
        }
        if (value.clearEncodingID is Optional.Present) {
            writer.name("clearEncodingID")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearEncodingID)
        }
        // startTime goes through NullableIntAdapter, so it is limited to Kotlin's 32-bit Int
        // range, with 2,147,483,647 as the largest value that can be sent.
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
        // "originalSource", "source", "clipSource" and "trickplaySource" are four separate keys,
        // each with its own clear flag, and setting one never touches the others.
        if (value.originalSource is Optional.Present) {
            writer.name("originalSource")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.originalSource)
        }
        if (value.clearOriginalSource is Optional.Present) {
            writer.name("clearOriginalSource")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearOriginalSource)
        }
        // hoverOffset has no clear flag. The only way to send a null for it is Present(null),
        // which writes "hoverOffset":null.
        if (value.hoverOffset is Optional.Present) {
            writer.name("hoverOffset")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.hoverOffset)
        }
        // Worked case: if only title is Present("Q&A") and clearDescription is Present(true), the
        // object body is exactly "title":"Q&A","clearDescription":true, and nothing else appears.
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
        // publishedAt uses NullableAnyAdapter rather than a typed adapter. Whatever object the
        // caller stores is written according to its runtime type, so it must be a kind of value
        // that the generic adapter can serialize.
        if (value.publishedAt is Optional.Present) {
            writer.name("publishedAt")
            Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.publishedAt)
        }
        if (value.clearPublishedAt is Optional.Present) {
            writer.name("clearPublishedAt")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearPublishedAt)
        }
        // expiredAt follows the same path as publishedAt, through NullableAnyAdapter, and has its
        // own clearExpiredAt flag just below.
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
            // visibility goes through _nullable around LivestreamVisibility_ResponseAdapter, the
            // same way state and status do, and has no clear flag.
            Adapters._present(Adapters._nullable(LivestreamVisibility_ResponseAdapter)).toJson(writer, customScalarAdapters, value.visibility)
        }
        // views, comments and shares are sent as plain 32-bit Ints with no clear flags, so a
        // caller can only overwrite them or send null.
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
            // language is an enum field whose non-null values are written by
            // LivestreamLanguage_ResponseAdapter. It has no clear flag.
            Adapters._present(Adapters._nullable(LivestreamLanguage_ResponseAdapter)).toJson(writer, customScalarAdapters, value.language)
        }
        // updatedAt is written through NullableAnyAdapter, like the other untyped timestamp
        // fields, but unlike them it has no clear partner.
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
        if (value.trickplaySource is Optional.Present) {
            writer.name("trickplaySource")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.trickplaySource)
        }
        if (value.clearTrickplaySource is Optional.Present) {
            writer.name("clearTrickplaySource")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearTrickplaySource)
        }
        // position is paired with clearPosition, and both are written as is even when both are
        // Present.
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
            Adapters._present(Adapters._nullable(LivestreamStyleType_ResponseAdapter)).toJson(writer, customScalarAdapters, value.styleType)
        }
        // autoStart and autoStop are nullable Booleans with no clear flags. Present(false) writes
        // false, while Present(null) writes null, and these are two different payloads.
        if (value.autoStart is Optional.Present) {
            writer.name("autoStart")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.autoStart)
        }
        if (value.autoStop is Optional.Present) {
            writer.name("autoStop")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.autoStop)
        }
        // timeout is a nullable Int with no clear flag, sent only when Present.
        if (value.timeout is Optional.Present) {
            writer.name("timeout")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.timeout)
        }
        if (value.streamStatus is Optional.Present) {
            writer.name("streamStatus")
            // streamStatus is written under its own key through
            // LivestreamStreamStatus_ResponseAdapter, separately from "status" above.
            Adapters._present(Adapters._nullable(LivestreamStreamStatus_ResponseAdapter)).toJson(writer, customScalarAdapters, value.streamStatus)
        }
        // height and width each carry their own clear flag, so one dimension can be set while the
        // other is cleared.
        if (value.height is Optional.Present) {
            writer.name("height")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.height)
        }
        if (value.clearHeight is Optional.Present) {
            writer.name("clearHeight")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearHeight)
        }
        if (value.width is Optional.Present) {
            writer.name("width")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.width)
        }
        if (value.clearWidth is Optional.Present) {
            writer.name("clearWidth")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearWidth)
        }
        // streamID is sent as a nullable String, paired with clearStreamID.
        if (value.streamID is Optional.Present) {
            writer.name("streamID")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.streamID)
        }
        if (value.clearStreamID is Optional.Present) {
            writer.name("clearStreamID")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearStreamID)
        }
        // The four recording fields that follow (bucket name, key prefix, duration and session ID)
        // each pair a value with a clear flag and are sent independently of one another.
        if (value.recordingS3BucketName is Optional.Present) {
            writer.name("recordingS3BucketName")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingS3BucketName)
        }
        if (value.clearRecordingS3BucketName is Optional.Present) {
            writer.name("clearRecordingS3BucketName")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearRecordingS3BucketName)
        }
        if (value.recordingS3KeyPrefix is Optional.Present) {
            writer.name("recordingS3KeyPrefix")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingS3KeyPrefix)
        }
        if (value.clearRecordingS3KeyPrefix is Optional.Present) {
            writer.name("clearRecordingS3KeyPrefix")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearRecordingS3KeyPrefix)
        }
        if (value.recordingDurationMs is Optional.Present) {
            writer.name("recordingDurationMs")
            // recordingDurationMs is a 32-bit Int, so the longest duration it can carry is
            // 2,147,483,647 ms, which is about 24.8 days.
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.recordingDurationMs)
        }
        if (value.clearRecordingDurationMs is Optional.Present) {
            writer.name("clearRecordingDurationMs")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearRecordingDurationMs)
        }
        if (value.recordingSessionID is Optional.Present) {
            writer.name("recordingSessionID")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingSessionID)
        }
        if (value.clearRecordingSessionID is Optional.Present) {
            writer.name("clearRecordingSessionID")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearRecordingSessionID)
        }
        // recordingSessionStreamIds is written through NullableStringAdapter as one string, not as
        // a list like the ID lists at the end of this method.
        if (value.recordingSessionStreamIds is Optional.Present) {
            writer.name("recordingSessionStreamIds")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.recordingSessionStreamIds)
        }
        if (value.clearRecordingSessionStreamIds is Optional.Present) {
            writer.name("clearRecordingSessionStreamIds")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearRecordingSessionStreamIds)
        }
        if (value.activeViewerCount is Optional.Present) {
            writer.name("activeViewerCount")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.activeViewerCount)
        }
        if (value.clearActiveViewerCount is Optional.Present) {
            writer.name("clearActiveViewerCount")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearActiveViewerCount)
        }
        // bytesReceivedStart and bytesReceivedEnd go through NullableAnyAdapter, so the runtime
        // type of the stored value decides how each one is written.
        if (value.bytesReceivedStart is Optional.Present) {
            writer.name("bytesReceivedStart")
            Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.bytesReceivedStart)
        }
        if (value.clearBytesReceivedStart is Optional.Present) {
            writer.name("clearBytesReceivedStart")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearBytesReceivedStart)
        }
        if (value.bytesReceivedEnd is Optional.Present) {
            writer.name("bytesReceivedEnd")
            Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.bytesReceivedEnd)
        }
        if (value.clearBytesReceivedEnd is Optional.Present) {
            writer.name("clearBytesReceivedEnd")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearBytesReceivedEnd)
        }
        // clipStartTime, clipEndTime and clipDuration are three separate Ints, each with its own
        // clear flag. Nothing here derives one from the other two or checks that they agree.
        if (value.clipStartTime is Optional.Present) {
            writer.name("clipStartTime")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.clipStartTime)
        }
        if (value.clearClipStartTime is Optional.Present) {
            writer.name("clearClipStartTime")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearClipStartTime)
        }
        if (value.clipEndTime is Optional.Present) {
            writer.name("clipEndTime")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.clipEndTime)
        }
        if (value.clearClipEndTime is Optional.Present) {
            writer.name("clearClipEndTime")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearClipEndTime)
        }
        if (value.clipDuration is Optional.Present) {
            writer.name("clipDuration")
            Adapters._present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, value.clipDuration)
        }
        if (value.clearClipDuration is Optional.Present) {
            writer.name("clearClipDuration")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearClipDuration)
        }
        // isVod is a nullable Boolean with no clear flag.
        if (value.isVod is Optional.Present) {
            writer.name("isVod")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.isVod)
        }
        // streamStartTime is written through NullableAnyAdapter and has a clearStreamStartTime
        // partner.
        if (value.streamStartTime is Optional.Present) {
            writer.name("streamStartTime")
            Adapters._present(Adapters.NullableAnyAdapter).toJson(writer, customScalarAdapters, value.streamStartTime)
        }
        if (value.clearStreamStartTime is Optional.Present) {
            writer.name("clearStreamStartTime")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearStreamStartTime)
        }
        // The value key is "channelSubscriptionsID" but its clear key is
        // "clearChannelSubscriptions". Keys are string literals, so each one must match the
        // schema's field name exactly, whatever the Kotlin property is called.
        if (value.channelSubscriptionsID is Optional.Present) {
            writer.name("channelSubscriptionsID")
            Adapters._present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, value.channelSubscriptionsID)
        }
        if (value.clearChannelSubscriptions is Optional.Present) {
            writer.name("clearChannelSubscriptions")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearChannelSubscriptions)
        }
        // Start of the page-container group: an add list, a remove list and a clear flag. All
        // three are sent independently, so an ID that appears in both lists is passed through
        // unchanged.
        if (value.addPageContainerItemIDs is Optional.Present) {
            writer.name("addPageContainerItemIDs")
            // The outer _nullable lets the whole list be null. The list adapter built from _list_2
            // wraps StringAdapter, the non-nullable one, rather than NullableStringAdapter.
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.addPageContainerItemIDs)
        }
        if (value.removePageContainerItemIDs is Optional.Present) {
            writer.name("removePageContainerItemIDs")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.removePageContainerItemIDs)
        }
        // clearPageContainerItems is sent alongside any add or remove lists. Its order relative to
        // them is set by the server, not here.
        if (value.clearPageContainerItems is Optional.Present) {
            writer.name("clearPageContainerItems")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearPageContainerItems)
        }
        // The local-livestream group repeats the same add, remove and clear pattern, with the same
        // list adapter chain.
        if (value.addLocalLivestreamIDs is Optional.Present) {
            writer.name("addLocalLivestreamIDs")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.addLocalLivestreamIDs)
        }
        if (value.removeLocalLivestreamIDs is Optional.Present) {
            writer.name("removeLocalLivestreamIDs")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.removeLocalLivestreamIDs)
        }
        if (value.clearLocalLivestreams is Optional.Present) {
            writer.name("clearLocalLivestreams")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearLocalLivestreams)
        }
        // The tag group uses the same add, remove and clear pattern once more.
        if (value.addTagIDs is Optional.Present) {
            writer.name("addTagIDs")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.addTagIDs)
        }
        if (value.removeTagIDs is Optional.Present) {
            writer.name("removeTagIDs")
            Adapters._present(Adapters._nullable(Adapters._list_2(Adapters.StringAdapter))).toJson(writer, customScalarAdapters, value.removeTagIDs)
        }
        // Last key written. The method then returns without closing the object, and the caller
        // that opened it must close it.
        if (value.clearTags is Optional.Present) {
            writer.name("clearTags")
            Adapters._present(Adapters.NullableBooleanAdapter).toJson(writer, customScalarAdapters, value.clearTags)
        }
    }
}
