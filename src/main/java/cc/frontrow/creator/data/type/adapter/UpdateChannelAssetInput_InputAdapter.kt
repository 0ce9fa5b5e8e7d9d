/*
 * Encodes an UpdateChannelAssetInput as the fields of a GraphQL input object, for sending only.
 * Each Optional property that is Present becomes a key followed by its value, and Absent
 * properties are left out. Keys are written in the fixed order of the checks, with the enclosing
 * object opened and closed by the caller. Value fields and their clear* flags are independent
 * keys, so both may appear in one request.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UpdateChannelAssetInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object UpdateChannelAssetInput_InputAdapter : Adapter<UpdateChannelAssetInput> {
    /**
     * Decoding is rejected with an exception, since this type is only ever written.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

    /**
     * Every block writes the key first and then the value, as the JsonWriter requires inside an
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateChannelAssetInput) {
      // Here language is wrapped in nullable(), unlike the banner input, so a Present(null) is
      // written as an explicit null.
      if (value.language is Optional.Present) {
        writer.name("language")
        ChannelAssetLanguage_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
      }
      if (value.url is Optional.Present) {
        writer.name("url")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.url)
      }
      // clearURL is sent as its own boolean key and is not checked against url, so Present values
      // for both keys are written together.
      if (value.clearURL is Optional.Present) {
        writer.name("clearURL")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearURL)
      }
      // type and contentType are nullable enum encodings, so each accepts a Present(null) and
      // writes JSON null for it.
      if (value.type is Optional.Present) {
        writer.name("type")
        ChannelAssetType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
      }
      if (value.contentType is Optional.Present) {
        writer.name("contentType")
        ChannelAssetContentType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.contentType)
      }
      if (value.title is Optional.Present) {
        writer.name("title")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
      }
      if (value.clearTitle is Optional.Present) {
        writer.name("clearTitle")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearTitle)
      }
      if (value.description is Optional.Present) {
        writer.name("description")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.description)
      }
      if (value.clearDescription is Optional.Present) {
        writer.name("clearDescription")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearDescription)
      }
      // The list must hold non-null Strings and keeps its order. For example,
      // Present(listOf("id1")) writes ["id1"], and Present(null) writes null rather than omitting
      // the key.
      if (value.addLocalChannelAssetIDs is Optional.Present) {
        writer.name("addLocalChannelAssetIDs")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.addLocalChannelAssetIDs)
      }
      if (value.removeLocalChannelAssetIDs is Optional.Present) {
        writer.name("removeLocalChannelAssetIDs")
        StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.removeLocalChannelAssetIDs)
      }
      // This is the final key, and the method returns without closing the object.
      if (value.clearLocalChannelAssets is Optional.Present) {
        writer.name("clearLocalChannelAssets")
        NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.clearLocalChannelAssets)
      }
    }
}
