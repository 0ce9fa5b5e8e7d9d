/*
 * Writes an UpdatePageHeaderInput as the name/value pairs of a GraphQL input object, and refuses
 * to read one. toJson checks each field in a fixed order and emits a key only when the field is
 * Optional.Present. It then unwraps the field and passes the inner value, which may itself be
 * null, to an adapter matched to its type. Most settable fields are followed by a clear flag, and
 * the local page-header IDs use an add list, a remove list and a clear flag. The caller must have
 * opened the JSON object beforehand, since no begin or end call is made here.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdatePageHeaderInput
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

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
        "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
        "RemoveRedundantQualifierName")
/**
 * Holds no state, so one object serves every write of this input type.
 */
public object UpdatePageHeaderInput_InputAdapter : Adapter<UpdatePageHeaderInput> {
  /**
   * Always throws IllegalStateException; this adapter only writes, so asking it to decode this
   * type from JSON is reported as an error.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdatePageHeaderInput = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdatePageHeaderInput,
  ) {
    // language comes first here, while updatedAt comes first in the channel-subscription adapter.
    // Key order carries no meaning in a JSON object and only changes the text produced.
    if (value.language is Optional.Present) {
      writer.name("language")
      PageHeaderLanguage_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.language)
    }
    if (value.updatedAt is Optional.Present) {
      writer.name("updatedAt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updatedAt)
    }
    // Optional.Absent omits the key, Present(3) writes "position": 3, and Present(null) writes
    // "position": null. The clearPosition flag below is an independent key and may be sent
    // alongside any of these.
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.position)
    }
    if (value.clearPosition is Optional.Present) {
      writer.name("clearPosition")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearPosition)
    }
    // The visibility adapter is wrapped in nullable(), so Present(null) becomes JSON null without
    // that adapter being called; overlayAlignment and language are handled the same way.
    if (value.visibility is Optional.Present) {
      writer.name("visibility")
      PageHeaderVisibility_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.visibility)
    }
    if (value.backgroundColor is Optional.Present) {
      writer.name("backgroundColor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.backgroundColor)
    }
    // Each clear flag is a nullable Boolean, so Present(false) and Present(null) are both written
    // as keys, giving "clearBackgroundColor": false and "clearBackgroundColor": null respectively.
    if (value.clearBackgroundColor is Optional.Present) {
      writer.name("clearBackgroundColor")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearBackgroundColor)
    }
    if (value.overlay is Optional.Present) {
      writer.name("overlay")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.overlay)
    }
    if (value.clearOverlay is Optional.Present) {
      writer.name("clearOverlay")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearOverlay)
    }
    if (value.action is Optional.Present) {
      writer.name("action")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.action)
    }
    if (value.clearAction is Optional.Present) {
      writer.name("clearAction")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearAction)
    }
    if (value.label is Optional.Present) {
      writer.name("label")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.label)
    }
    if (value.clearLabel is Optional.Present) {
      writer.name("clearLabel")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearLabel)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    if (value.clearTitle is Optional.Present) {
      writer.name("clearTitle")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearTitle)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.description)
    }
    if (value.clearDescription is Optional.Present) {
      writer.name("clearDescription")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearDescription)
    }
    if (value.overlayAlignment is Optional.Present) {
      writer.name("overlayAlignment")
      PageHeaderOverlayAlignment_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.overlayAlignment)
    }
    // IDs are written as a JSON array of strings; for example, Present(listOf("x")) gives ["x"].
    // An element cannot be null, but the whole list can, which writes null.
    if (value.addLocalPageheaderIDs is Optional.Present) {
      writer.name("addLocalPageheaderIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.addLocalPageheaderIDs)
    }
    if (value.removeLocalPageheaderIDs is Optional.Present) {
      writer.name("removeLocalPageheaderIDs")
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.removeLocalPageheaderIDs)
    }
    if (value.clearLocalPageheaders is Optional.Present) {
      writer.name("clearLocalPageheaders")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearLocalPageheaders)
    }
    // videoID and clearVideo are written independently. Present("v1") together with clearVideo
    // Present(true) emits both keys, and nothing here decides between them.
    if (value.videoID is Optional.Present) {
      writer.name("videoID")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.videoID)
    }
    if (value.clearVideo is Optional.Present) {
      writer.name("clearVideo")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.clearVideo)
    }
  }
}
