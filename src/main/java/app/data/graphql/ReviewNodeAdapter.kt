/*
 * Converts a ReviewNodeData to and from Apollo JSON. It reads __typename, rewinds the reader, and
 * hands the same object to ReviewNodeFragmentAdapter to build the fragment. toJson writes the
 * typename and then the fragment's fields into the one open object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewNodeAdapter: Adapter<ReviewNodeData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReviewNodeData {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns to the start of the object so the fragment parser sees every field,
    // including those skipped by the loop.
    reader.rewind()
    val _fragment = ReviewNodeFragmentAdapter.parse(reader, customScalarAdapters)

    // The __typename!! throws when the response omitted __typename.
    return ReviewNodeData(
            __typename = __typename!!,
            fragment = _fragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReviewNodeData) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The fragment's fields follow __typename directly inside the current object.
    ReviewNodeFragmentAdapter.write(writer, customScalarAdapters, value.fragment)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
