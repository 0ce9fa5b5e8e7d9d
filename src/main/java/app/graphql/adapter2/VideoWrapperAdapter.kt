/*
 * Converts VideoData, whose single video field holds the comment and like counts that
 * CommentsInfoAdapter reads and writes.
 */
package app.graphql.adapter2

import app.graphql.operations.VideoData
import app.graphql.operations.VideoSummary
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VideoWrapperAdapter : Adapter<VideoData> {
  val RESPONSE_NAMES = listOf("video")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: VideoData) {
    writer.name("video")
    // obj() adds the begin and end object calls around CommentsInfoAdapter, which handles only the
    // fields. No buffering is needed because that adapter never rewinds.
    CommentsInfoAdapter.obj()
        .toJson(writer, customScalarAdapters, value.video)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters
  ): VideoData {

    var video: VideoSummary? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> video =
            CommentsInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // video is required. Without it, the !! throws a NullPointerException.
    return VideoData(video!!)
  }
}
