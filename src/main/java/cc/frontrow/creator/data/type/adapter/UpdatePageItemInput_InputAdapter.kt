package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdatePageItemInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

// @generated
@Suppress("warnings")
object UpdatePageItemInput_InputAdapter: Adapter<UpdatePageItemInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePageItemInput,
  ) {
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
    }
    if (value.styleType is Optional.Present) {
      writer.name("styleType")
      PageItemStyleType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.styleType)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.clearPosition is Optional.Present) {
      writer.name("clearPosition")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearPosition)
    }
    if (value.contentType is Optional.Present) {
      writer.name("contentType")
      PageItemContentType_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.contentType)
    }
    if (value.bannerID is Optional.Present) {
      writer.name("bannerID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.bannerID)
    }
    if (value.clearBanner is Optional.Present) {
      writer.name("clearBanner")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearBanner)
    }
    if (value.carouselID is Optional.Present) {
      writer.name("carouselID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.carouselID)
    }
    if (value.clearCarousel is Optional.Present) {
      writer.name("clearCarousel")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearCarousel)
    }
    if (value.collectionID is Optional.Present) {
      writer.name("collectionID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.collectionID)
    }
    if (value.clearCollection is Optional.Present) {
      writer.name("clearCollection")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearCollection)
    }
    if (value.playlistID is Optional.Present) {
      writer.name("playlistID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.playlistID)
    }
    if (value.clearPlaylist is Optional.Present) {
      writer.name("clearPlaylist")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPlaylist)
    }
    if (value.productID is Optional.Present) {
      writer.name("productID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.productID)
    }
    if (value.clearProduct is Optional.Present) {
      writer.name("clearProduct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearProduct)
    }
    if (value.videoID is Optional.Present) {
      writer.name("videoID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.videoID)
    }
    if (value.clearVideo is Optional.Present) {
      writer.name("clearVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearVideo)
    }
    if (value.livestreamID is Optional.Present) {
      writer.name("livestreamID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.livestreamID)
    }
    if (value.clearLivestream is Optional.Present) {
      writer.name("clearLivestream")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearLivestream)
    }
    if (value.podcastID is Optional.Present) {
      writer.name("podcastID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.podcastID)
    }
    if (value.clearPodcast is Optional.Present) {
      writer.name("clearPodcast")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearPodcast)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageItemInput {
    throw IllegalStateException("Input type used in output position")
  }
}
