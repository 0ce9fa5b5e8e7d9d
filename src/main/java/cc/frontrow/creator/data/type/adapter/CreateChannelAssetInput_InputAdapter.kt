/*
 * Serializes a CreateChannelAssetInput into request JSON as name/value pairs, writing into an
 * object the caller must have opened and never reading one back. toJson checks each Optional field
 * in turn and writes it only when Present, so Absent fields are omitted. It always ends with
 * channelID.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateChannelAssetInput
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

/**
 * Adapter for input type CreateChannelAssetInput
 * See: [CreateChannelAssetInput]
 */
public object CreateChannelAssetInput_InputAdapter : Adapter<CreateChannelAssetInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelAssetInput {
    // Always throws IllegalStateException, because reading this input type from JSON is not
    // supported.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateChannelAssetInput
  ) {
    if(value.`language` is Optional.Present) {
      writer.name("language")
      // Every optional field here is paired with a nullable adapter, so Present(null) is written
      // as an explicit JSON null rather than skipped.
      ChannelAssetLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.`language`)
    }
    if(value.`createdAt` is Optional.Present) {
      writer.name("createdAt")
      // createdAt has no typed adapter, and NullableAnyAdapter writes whatever value it holds,
      // null included.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.`createdAt`)
    }
    if(value.`url` is Optional.Present) {
      writer.name("url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.`url`)
    }
    if(value.`type` is Optional.Present) {
      writer.name("type")
      ChannelAssetType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.`type`)
    }
    if(value.`contentType` is Optional.Present) {
      writer.name("contentType")
      ChannelAssetContentType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.`contentType`)
    }
    if(value.`title` is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.`title`)
    }
    if(value.`description` is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.`description`)
    }
    writer.name("channelID")
    // channelID is not Optional and is always written as the last key. The method adds no closing
    // bracket.
    StringAdapter.toJson(writer, customScalarAdapters, value.`channelID`)

  }
}
