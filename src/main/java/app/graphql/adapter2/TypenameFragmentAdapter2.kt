/*
 * Converts Video, which pairs a __typename with the fields VideoAdapter handles, all in one JSON
 * object. Writing emits __typename and then VideoAdapter's fields. Reading collects __typename,
 * rewinds, and gives VideoAdapter the whole object.
 */
package app.graphql.adapter2

import app.data.graphql.VideoAdapter
import app.graphql.operations.Video
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter2 : Adapter<Video> {

  val RESPONSE_NAMES = listOf("__typename")

  /**
   * Does not open or close the object itself. It expects a wrapper such as obj() to have done so.
   */
  override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: Video
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

    VideoAdapter.FIELD_NAMES
    VideoAdapter.toJson(writer, customScalarAdapters, value.apolloVideo)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Video {

    var typename: String? = null
    // Stops once selectName stops returning 0.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    // Without this rewind, VideoAdapter would begin partway through the object and miss fields
    // that appear before __typename. The reader must be buffered for this to work.
    reader.rewind()
    val video = VideoAdapter.fromJson(reader, customScalarAdapters)
    // The !! throws if __typename was absent.
    val __typename = typename!!
    return Video(__typename, video)
  }
}
