package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdatePageInput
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

// @generated
@Suppress("warnings")
object UpdatePageInput_InputAdapter: Adapter<UpdatePageInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePageInput,
  ) {
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updatedAt)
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
    if (value.language is Optional.Present) {
      writer.name("language")
      PageLanguage_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      PageVisibility_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.visibility)
    }
    if (value.addLocalPageIDs is Optional.Present) {
      writer.name("addLocalPageIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addLocalPageIDs)
    }
    if (value.removeLocalPageIDs is Optional.Present) {
      writer.name("removeLocalPageIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeLocalPageIDs)
    }
    if (value.clearLocalPages is Optional.Present) {
      writer.name("clearLocalPages")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearLocalPages)
    }
    if (value.iconID is Optional.Present) {
      writer.name("iconID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.iconID)
    }
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageInput {
    throw IllegalStateException("Input type used in output position")
  }
}
