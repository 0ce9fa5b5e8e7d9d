/*
 * Serializes a CreateBannerInput into GraphQL request JSON as name/value pairs, and never reads
 * one back. toJson walks the fields in a fixed order. It writes each Optional field only when it
 * is Optional.Present, so an Absent field is left out of the output rather than sent as null. It
 * always writes channelID. It writes no object brackets itself, so the caller must already have
 * opened the JSON object.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateBannerInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Adapter for input type CreateBannerInput
 * See: [CreateBannerInput]
 */
public object CreateBannerInput_InputAdapter : Adapter<CreateBannerInput> {
  /**
   * Always throws IllegalStateException, because this adapter only writes input values and never
   * parses a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBannerInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Key order in the output follows the statement order below. For example, with only title =
   * Optional.Present("Hi") and channelID = "c1", the writer receives "title": "Hi" and then
   * "channelID": "c1".
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateBannerInput
  ) {
    // The name is written only inside the Present check, so a skipped field leaves no dangling
    // key. present() unwraps the Optional before the inner adapter writes the value.
    if(value.`language` is Optional.Present) {
      writer.name("language")
      BannerLanguage_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.`language`)
    }
    if(value.`createdAt` is Optional.Present) {
      writer.name("createdAt")
      // createdAt and updatedAt go through NullableAnyAdapter, which is not tied to one Kotlin
      // type and accepts null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.`createdAt`)
    }
    if(value.`updatedAt` is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.`updatedAt`)
    }
    if(value.`contentType` is Optional.Present) {
      writer.name("contentType")
      BannerContentType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.`contentType`)
    }
    // Fields like this one pair present() with StringAdapter rather than NullableStringAdapter, so
    // the Optional is expected to hold a non-null String.
    if(value.`externalID` is Optional.Present) {
      writer.name("externalID")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`externalID`)
    }
    if(value.`visibility` is Optional.Present) {
      writer.name("visibility")
      BannerVisibility_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.`visibility`)
    }
    if(value.`thumbnailImage` is Optional.Present) {
      writer.name("thumbnailImage")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`thumbnailImage`)
    }
    if(value.`title` is Optional.Present) {
      writer.name("title")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`title`)
    }
    if(value.`subtitle` is Optional.Present) {
      writer.name("subtitle")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`subtitle`)
    }
    if(value.`primaryActionTitle` is Optional.Present) {
      writer.name("primaryActionTitle")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`primaryActionTitle`)
    }
    if(value.`url` is Optional.Present) {
      writer.name("url")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`url`)
    }
    if(value.`uiStyle` is Optional.Present) {
      writer.name("uiStyle")
      BannerUIStyle_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.`uiStyle`)
    }
    if(value.`uiStyleCustomURL` is Optional.Present) {
      writer.name("uiStyleCustomURL")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`uiStyleCustomURL`)
    }
    if(value.`productID` is Optional.Present) {
      writer.name("productID")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`productID`)
    }
    if(value.`videoID` is Optional.Present) {
      writer.name("videoID")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`videoID`)
    }
    if(value.`livestreamID` is Optional.Present) {
      writer.name("livestreamID")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`livestreamID`)
    }
    if(value.`podcastID` is Optional.Present) {
      writer.name("podcastID")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.`podcastID`)
    }
    // channelID is not an Optional and is written unconditionally, so every serialized banner
    // input carries it.
    writer.name("channelID")
    StringAdapter.toJson(writer, customScalarAdapters, value.`channelID`)

    if(value.`pageContainerItemIDs` is Optional.Present) {
      writer.name("pageContainerItemIDs")
      // The list itself may be null: Present(null) writes JSON null, while Present(listOf("a",
      // "b")) writes ["a", "b"]. Elements go through StringAdapter, so they must be non-null.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.`pageContainerItemIDs`)
    }
  }
}
