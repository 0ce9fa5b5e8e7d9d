/*
 * Converts UploadUrl2, an object that carries a __typename beside the upload URL fields. Writing
 * emits __typename and then lets UploadURLAdapter write its fields into the same open object.
 * Reading collects __typename first, rewinds, and lets UploadURLAdapter read the whole object
 * again.
 */
package app.graphql.adapter2

import app.data.graphql.UploadURLAdapter
import app.graphql.operations.UploadUrl2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedOwnerAdapter : Adapter<UploadUrl2> {

  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: UploadUrl2) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    UploadURLAdapter.RESPONSE_NAMES
    UploadURLAdapter.toJson(writer, customScalarAdapters, value.uploadURL)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): UploadUrl2 {

    var typename: String? = null
    // Only __typename is matched in this pass. The remaining fields are left for the second pass
    // after the rewind.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // rewind returns to the start of the current object, which needs a buffered reader.
    // UploadUrlsAdapter provides one through obj(true).
    reader.rewind()
    val uploadUrl = UploadURLAdapter.fromJson(reader, customScalarAdapters)
    // __typename is required. If it is absent, the !! throws after UploadURLAdapter has already
    // parsed its fields.
    return UploadUrl2(typename!!, uploadUrl)
  }
}
