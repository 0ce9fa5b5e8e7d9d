/*
 * Converts VideoData2, whose single video field is a nested object handled by
 * SubscriptionInfoAdapter. fromJson is declared before toJson, but each direction is independent
 * of the other.
 */
package app.graphql.adapter2

import app.graphql.operations.Video2
import app.graphql.operations.VideoData2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VideoRefAdapter : Adapter<VideoData2> {
  val RESPONSE_NAMES: List<String> = listOf("video")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoData2 {
    var video: Video2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The nested object is parsed through obj(true), which buffers it. Reading and writing use
        // the same wrapper.
        0 -> video = SubscriptionInfoAdapter.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without a video field makes the !! throw.
    return VideoData2(
        video = video!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoData2) {
    writer.name("video")
    SubscriptionInfoAdapter.obj(true).toJson(writer, customScalarAdapters, value.video)
  }
}
