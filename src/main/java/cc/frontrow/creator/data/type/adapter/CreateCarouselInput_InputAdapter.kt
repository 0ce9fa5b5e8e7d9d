/*
 * Serializes a CreateCarouselInput into request JSON as name/value pairs, inside an object the
 * caller has already opened; reading is rejected. Each Optional field is written only when
 * Present, in a fixed order. channelID is always written, after title and before
 * pageContainerItemIDs.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.CreateCarouselInput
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
 * Adapter for input type CreateCarouselInput
 * See: [CreateCarouselInput]
 */
public object CreateCarouselInput_InputAdapter : Adapter<CreateCarouselInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCarouselInput {
    // Always throws, because this input type is only ever written and never read from a response.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateCarouselInput
  ) {
    if(value.`createdAt` is Optional.Present) {
      writer.name("createdAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.`createdAt`)
    }
    if(value.`updatedAt` is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.`updatedAt`)
    }
    if(value.`language` is Optional.Present) {
      writer.name("language")
      // The nullable() wrapper lets Present(null) be written as an explicit JSON null. That
      // differs from Absent, where the key is omitted entirely.
      CarouselLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.`language`)
    }
    if(value.`externalID` is Optional.Present) {
      writer.name("externalID")
      // externalID and title use NullableStringAdapter, so Present(null) likewise sends an
      // explicit null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.`externalID`)
    }
    if(value.`visibility` is Optional.Present) {
      writer.name("visibility")
      CarouselVisibility_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.`visibility`)
    }
    if(value.`title` is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.`title`)
    }
    writer.name("channelID")
    // Required field, written with no Present check.
    StringAdapter.toJson(writer, customScalarAdapters, value.`channelID`)

    if(value.`pageContainerItemIDs` is Optional.Present) {
      writer.name("pageContainerItemIDs")
      // A null list is written as JSON null, while a non-null list must contain only non-null
      // strings.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.`pageContainerItemIDs`)
    }
  }
}
