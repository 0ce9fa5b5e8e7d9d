/*
 * Converts UploadThumbnailURL: a __typename plus the URL fields that UploadURLAdapter reads and
 * writes, all in one JSON object. It follows the same two-pass scheme as TypedOwnerAdapter,
 * producing the thumbnail type instead.
 */
package app.graphql.adapter2

import app.data.graphql.UploadURLAdapter
import app.graphql.operations.UploadThumbnailURL
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedUserAdapter : Adapter<UploadThumbnailURL> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UploadThumbnailURL) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    UploadURLAdapter.RESPONSE_NAMES
    // UploadURLAdapter writes its fields into the object that already holds __typename. Opening
    // and closing that object is left to the obj(true) wrapper in UploadUrlsAdapter.
    UploadURLAdapter.toJson(writer, customScalarAdapters, value.uploadURL)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): UploadThumbnailURL {

    var typename: String? = null
    // The first pass reads only __typename.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Rewinds to the object start, then re-reads the full buffered object for the URL fields. A
    // reader without buffering could not go back here.
    reader.rewind()
    val uploadUrl = UploadURLAdapter.fromJson(reader, customScalarAdapters)
    // A missing __typename makes the !! throw.
    return UploadThumbnailURL(typename!!, uploadUrl)
  }
}
