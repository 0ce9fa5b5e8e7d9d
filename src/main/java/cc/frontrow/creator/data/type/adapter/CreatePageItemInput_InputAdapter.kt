/*
 * Serializes a CreatePageItemInput into the fields of a GraphQL input object for an outgoing
 * request, and rejects parsing one. toJson always writes channelID and pageID. It writes each
 * other field, including the per-content ID fields from bannerID to podcastID, only when that
 * field holds Optional.Present. Nothing here checks that contentType matches the ID field that is
 * set, or that only one ID is given, so several IDs can be sent together. No beginObject or
 * endObject is emitted, so the caller must open and close the surrounding object.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreatePageItemInput
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreatePageItemInput_InputAdapter : com.apollographql.apollo3.api.Adapter<CreatePageItemInput> {
  public override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader,
      customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): CreatePageItemInput {
    // An input type is only ever written toward the server, so meeting it in a response is treated
    // as an error.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: com.apollographql.apollo3.api.json.JsonWriter,
    customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    `value`: CreatePageItemInput
  ) {
    // Each Optional field follows the same pattern: Absent leaves out the key, Present(null)
    // writes an explicit null, and Present(x) writes x through the adapter named on the line
    // below.
    if (value.createdAt is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("createdAt")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.createdAt)
    }
    if (value.updatedAt is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("updatedAt")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.externalID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("externalID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.externalID)
    }
    if (value.styleType is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("styleType")
      // The styleType enum is written by its own adapter, made nullable so that an explicit null
      // is allowed.
      PageItemStyleType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.styleType)
    }
    if (value.position is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("position")
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    // channelID and pageID are plain Strings, so their keys appear on every call, here between
    // position and contentType.
    writer.name("channelID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    if (value.contentType is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("contentType")
      PageItemContentType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.contentType)
    }
    writer.name("pageID")
    com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
    // For example, an item with contentType and videoID set and every other field Absent writes
    // channelID, contentType, pageID and videoID, and no other ID keys.
    if (value.bannerID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("bannerID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerID)
    }
    if (value.carouselID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("carouselID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carouselID)
    }
    if (value.collectionID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("collectionID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.collectionID)
    }
    if (value.playlistID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("playlistID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.playlistID)
    }
    if (value.productID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("productID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productID)
    }
    if (value.videoID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("videoID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoID)
    }
    if (value.livestreamID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("livestreamID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.livestreamID)
    }
    if (value.podcastID is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("podcastID")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.podcastID)
    }
  }
}
