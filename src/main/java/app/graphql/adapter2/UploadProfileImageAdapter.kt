/*
 * Maps UploadProfileImageData, whose uploadProfileImage result may be null, through
 * UrlFieldAdapter. That nested adapter is wrapped with obj(false), since it reads its fields in
 * one pass and never rewinds, and with nullable() so a JSON null is written or read without
 * calling it.
 */
package app.graphql.adapter2

import app.graphql.operations.ProfileImageUpload
import app.graphql.operations.UploadProfileImageData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

internal object UploadProfileImageAdapter : Adapter<UploadProfileImageData> {
  val RESPONSE_NAMES = listOf("uploadProfileImage")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UploadProfileImageData
  ) {
    writer.name("uploadProfileImage")
    UrlFieldAdapter.obj(false).nullable()
      .toJson(writer, customScalarAdapters, value.uploadProfileImage)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadProfileImageData {
    var uploadProfileImage: ProfileImageUpload? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uploadProfileImage =
          UrlFieldAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // No !! here: a missing or null uploadProfileImage gives a null result rather than an
    // exception.
    return UploadProfileImageData(
      uploadProfileImage = uploadProfileImage,
    )
  }
}
