/*
 * Works like TypenameNodeAdapter but for LeftVideoItem, the elements of the left list in
 * LeftRightPairAdapter: __typename and the VideoAdapter fields share one JSON object and are
 * written in that order.
 */
package app.graphql.adapter2

import app.data.graphql.ApolloVideo
import app.data.graphql.VideoAdapter
import app.graphql.operations.LeftVideoItem
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameObjectAdapter : Adapter<LeftVideoItem> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LeftVideoItem
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    VideoAdapter.write(
      writer,
      customScalarAdapters,
      value.video
    )
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LeftVideoItem {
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
    // rewind returns the reader to the object's first field, so VideoAdapter sees every field,
    // including the __typename read above; this needs the buffered object that obj(true) in
    // LeftRightPairAdapter provides.
    video = VideoAdapter.read(reader, customScalarAdapters)
    // __typename is required and throws at !! when absent.
    return LeftVideoItem(
      typename = typename!!,
      video = video,
    )
  }
}
