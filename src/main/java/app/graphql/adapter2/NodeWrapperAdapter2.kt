/*
 * Reads an upload-thumbnail fragment in two passes over one JSON object. First it picks out
 * __typename, then it rewinds and lets UploadURLAdapter read the fragment's own fields from the
 * same object. toJson mirrors this by writing __typename and then the fragment fields into that
 * same object, so the output stays flat, with no nested object.
 */
package app.graphql.adapter2

import app.data.graphql.UploadURLAdapter
import app.graphql.operations.UploadVideoThumbnailFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeWrapperAdapter2 : Adapter<UploadVideoThumbnailFragment> {

  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadVideoThumbnailFragment {
    var __typename: String? = null
    // Only __typename is listed, so the loop stops at the first index with no branch. The rewind
    // after it needs a reader that can replay the object, such as one produced by obj(true).
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment adapter reads the same object again from its start
    reader.rewind()
    val uploadURL = UploadURLAdapter.fromJson(reader, customScalarAdapters)
    // __typename is forced with !!, so an object without it throws NullPointerException even after
    // UploadURLAdapter has succeeded.
    return UploadVideoThumbnailFragment(
      typename = __typename!!,
      uploadURL = uploadURL
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadVideoThumbnailFragment) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    UploadURLAdapter.toJson(writer, customScalarAdapters, value.uploadURL)
  }
}
