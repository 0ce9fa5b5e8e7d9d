/*
 * Converts a VideoPageItemNode to and from Apollo JSON. fromJson scans the object for __typename,
 * then rewinds the reader so VideoAdapter2 can parse the same object's fields into the nested
 * fragment. toJson mirrors this by writing __typename and then letting VideoAdapter2 add its
 * fields to the same object.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChannelUserNodeAdapter: Adapter<VideoPageItemNode> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPageItemNode {
    var __typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The loop above has already moved past fields, so VideoAdapter2.parse would miss them without
    // the rewind to the start of the object.
    reader.rewind()
    val _videoPageItem = VideoAdapter2.parse(reader, customScalarAdapters)

    // The __typename!! throws if the object carried no __typename field.
    return VideoPageItemNode(
            __typename = __typename!!,
            apolloVideoPageItem = _videoPageItem
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoPageItemNode) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    // There is no name() call here, so the fragment's fields land in the object that is already
    // open, next to __typename.
    VideoAdapter2.write(writer, customScalarAdapters, value.apolloVideoPageItem)
  }

  private val RESPONSE_NAMES = listOf("__typename")
}
