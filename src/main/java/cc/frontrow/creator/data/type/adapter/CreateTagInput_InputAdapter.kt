/*
 * Serializes a CreateTagInput into the fields of an already open JSON object and rejects any
 * attempt to decode one. Two fields, channelID and value, are written on every call, and the rest
 * are written only when Optional.Present, in the order they appear here. An input holding only the
 * two required fields therefore yields exactly {"channelID": ..., "value": ...} once the caller
 * closes the object.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateTagInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object CreateTagInput_InputAdapter : Adapter<CreateTagInput> {
  /**
   * Always throws, so this adapter can only serialize and never consumes the reader.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTagInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateTagInput,
  ) {
    if (value.language is Optional.Present) {
      writer.name("language")
      // Unlike the other Optional fields, the tag language adapter is not wrapped in nullable(),
      // so the unwrapped Present value is handed to it directly with no null handling at this
      // layer.
      TagLanguage_ResponseAdapter.present().toJson(writer,
          customScalarAdapters, value.language)
    }
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.channelID)
    if (value.createdAt is Optional.Present) {
      writer.name("createdAt")
      NullableAnyAdapter.present().toJson(writer,
          customScalarAdapters, value.createdAt)
    }
    writer.name("value")
    // value.value reads the tag's own text property, not the method parameter; it is required and
    // therefore written unconditionally.
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
    if (value.videoID is Optional.Present) {
      writer.name("videoID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.videoID)
    }
    // The ID fields for videos, podcasts, livestreams and products come in plain and local pairs,
    // and each is an independent Optional. This adapter writes whichever are present, and nothing
    // here ties them together or limits how many are set.
    if (value.localVideoID is Optional.Present) {
      writer.name("localVideoID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.localVideoID)
    }
    if (value.podcastID is Optional.Present) {
      writer.name("podcastID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.podcastID)
    }
    if (value.localPodcastID is Optional.Present) {
      writer.name("localPodcastID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.localPodcastID)
    }
    if (value.livestreamID is Optional.Present) {
      writer.name("livestreamID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.livestreamID)
    }
    if (value.localLivestreamID is Optional.Present) {
      writer.name("localLivestreamID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.localLivestreamID)
    }
    if (value.productID is Optional.Present) {
      writer.name("productID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.productID)
    }
    if (value.localProductID is Optional.Present) {
      writer.name("localProductID")
      NullableStringAdapter.present().toJson(writer,
          customScalarAdapters, value.localProductID)
    }
  }
}
