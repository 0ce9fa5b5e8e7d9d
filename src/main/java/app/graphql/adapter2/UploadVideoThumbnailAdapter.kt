/*
 * Converts the uploadVideoThumbnailV2 result, one object that holds both its __typename and the
 * UploadURL fragment's fields. fromJson reads the typename first, rewinds, and then lets
 * UploadURLAdapter read the same object. toJson writes the typename and then the fragment's fields
 * into the object the caller has open.
 */
package app.graphql.adapter2

import app.data.graphql.UploadURLAdapter
import app.graphql.operations.UploadVideoThumbnailFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads the uploadVideoThumbnailV2 object: its __typename, then the UploadURL fragment from the same
 * object (read buffered, so the reader can be rewound).
 */
object UploadVideoThumbnailAdapter : Adapter<UploadVideoThumbnailFragment> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadVideoThumbnailFragment {
    var typename: String? = null
    while (true) {
      // A key other than "__typename" stops the first pass here.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without this rewind, UploadURLAdapter would start after the keys already consumed.
    reader.rewind()
    val uploadURL = UploadURLAdapter.fromJson(reader, customScalarAdapters)
    // typename!! throws a NullPointerException when the first pass met no "__typename" key.
    return UploadVideoThumbnailFragment(
      typename = typename!!,
      uploadURL = uploadURL
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadVideoThumbnailFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    UploadURLAdapter.toJson(writer, customScalarAdapters, value.uploadURL)
  }
}
