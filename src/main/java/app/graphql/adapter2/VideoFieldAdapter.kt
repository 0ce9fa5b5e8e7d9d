/*
 * Maps VideoResponseData, whose required video field is handled by ChatAccessAdapter wrapped with
 * obj(false). The object wrapper opens and closes the JSON object, and no buffering is needed
 * because ChatAccessAdapter reads in a single pass.
 */
package app.graphql.adapter2

import app.graphql.operations.VideoAccessFields
import app.graphql.operations.VideoResponseData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

internal object VideoFieldAdapter : Adapter<VideoResponseData> {
  val RESPONSE_NAMES = listOf("video")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VideoResponseData
  ) {
    writer.name("video")
    ChatAccessAdapter.obj(false).toJson(writer, customScalarAdapters, value.video)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoResponseData {
    var video: VideoAccessFields? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> video = ChatAccessAdapter.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without video throws at !!, and ChatAccessAdapter checks the nested flags the
    // same way.
    return VideoResponseData(
      video = video!!,
    )
  }
}
