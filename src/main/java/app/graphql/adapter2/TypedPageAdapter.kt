/*
 * Converts LeftVideoItem2, which pairs a __typename with fields read and written by VideoAdapter2.
 * Both directions treat the JSON as a single object shared by the two parts: the __typename first,
 * then VideoAdapter2's fields.
 */
package app.graphql.adapter2

import app.data.graphql.VideoAdapter2
import app.graphql.operations.LeftVideoItem2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedPageAdapter : Adapter<LeftVideoItem2> {
  val RESPONSE_NAMES = listOf("__typename")
  /**
   * No begin or end object calls are made here. The caller's obj wrapper opens the object, and
   * VideoAdapter2.write adds its fields to it.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LeftVideoItem2
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    VideoAdapter2.fieldNames
    VideoAdapter2.write(writer, customScalarAdapters, value.apolloVideoPageItem)
  }

  override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
  ): LeftVideoItem2 {

    var typename: String? = null
    // Scans only for __typename. The loop ends as soon as selectName no longer returns 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }

        else -> break
      }
    }

    // Goes back to the first field so that VideoAdapter2.parse sees the complete object, including
    // fields the loop passed over. This needs a reader that can rewind, such as one produced by an
    // obj(true) wrapper.
    reader.rewind()
    val apolloVideoPageItem = VideoAdapter2.parse(reader, customScalarAdapters)
    // The !! throws if the object had no __typename.
    val __typename = typename!!
    return LeftVideoItem2(__typename, apolloVideoPageItem)
  }
}
