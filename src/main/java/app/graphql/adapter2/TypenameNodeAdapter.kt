/*
 * Converts one RightVideo element of the right list in LeftRightPairAdapter: a __typename plus
 * video fields that VideoAdapter reads and writes in the same object. Reading takes two passes
 * over the object, first for __typename and then, after rewind, for VideoAdapter, which is why the
 * caller wraps this adapter with obj(true).
 */
package app.graphql.adapter2

import app.data.graphql.ApolloVideo
import app.data.graphql.VideoAdapter
import app.graphql.operations.RightVideo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameNodeAdapter : Adapter<RightVideo> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RightVideo
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    // The video fields are written into the same object right after __typename.
    VideoAdapter.write(
      writer,
      customScalarAdapters,
      value.video
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RightVideo {
    var typename: String? = null
    var video: ApolloVideo? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The fragment fields live in the same object, so read it again from the start.
    reader.rewind()
    video = VideoAdapter.read(reader, customScalarAdapters)
    // Only a missing __typename throws; video is nullable and is kept as VideoAdapter returns it.
    return RightVideo(
      typename = typename!!,
      video = video,
    )
  }
}
