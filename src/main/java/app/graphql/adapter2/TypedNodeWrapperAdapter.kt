/*
 * Produces an UploadUrl by taking __typename from the current JSON object, rewinding, and passing
 * the whole object again to UploadURLAdapter for the upload URL fields. toJson writes __typename
 * followed by those fields with no nesting, which is the same flat shape that fromJson reads.
 */
package app.graphql.adapter2

import app.data.graphql.UploadURLAdapter
import app.graphql.operations.UploadUrl
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedNodeWrapperAdapter : Adapter<UploadUrl> {

  val RESPONSE_NAMES = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadUrl {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // the fragment adapter reads the same object again from its start
    reader.rewind()
    val uploadURL = UploadURLAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! throw NullPointerException, even when UploadURLAdapter
    // parsed its part without trouble.
    return UploadUrl(
      __typename = __typename!!,
      uploadURL = uploadURL
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UploadUrl) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    UploadURLAdapter.toJson(writer, customScalarAdapters, value.uploadURL)
  }
}
