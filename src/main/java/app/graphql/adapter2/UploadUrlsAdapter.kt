/*
 * Converts CreateShortV2, an object with two optional nested objects: uploadURL, handled by
 * TypedOwnerAdapter, and uploadThumbnailURL, handled by TypedUserAdapter. Each nested adapter is
 * wrapped so that it can rewind and can accept a JSON null.
 */
package app.graphql.adapter2

import app.graphql.operations.CreateShortV2
import app.graphql.operations.UploadThumbnailURL
import app.graphql.operations.UploadUrl2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object UploadUrlsAdapter : Adapter<CreateShortV2> {

  /**
   * The order fixes the indices used in fromJson: 0 is uploadURL and 1 is uploadThumbnailURL.
   */
  val RESPONSE_NAMES = listOf(
      "uploadURL",
      "uploadThumbnailURL"
  )

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CreateShortV2) {
    writer.name("uploadURL")
    // obj(true) buffers the nested object, which the rewind inside TypedOwnerAdapter needs.
    // nullable() writes JSON null for a null value and reads one back as null.
    TypedOwnerAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.uploadURL)

    writer.name("uploadThumbnailURL")
    TypedUserAdapter.obj(true).nullable()
        .toJson(writer, customScalarAdapters, value.uploadThumbnailURL)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): CreateShortV2 {

    var uploadUrl: UploadUrl2? = null
    var uploadThumbnailUrl: UploadThumbnailURL? = null

    // Either field may come first, and each one seen is parsed by its own adapter.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> uploadUrl =
            TypedOwnerAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)

        1 -> uploadThumbnailUrl =
            TypedUserAdapter.obj(true).nullable().fromJson(reader,
                customScalarAdapters)

        else -> break
      }
    }

    // There is no !! here, so a field that is missing or null stays null. For example, an empty
    // object gives CreateShortV2(null, null).
    return CreateShortV2(uploadUrl, uploadThumbnailUrl)
  }
}
