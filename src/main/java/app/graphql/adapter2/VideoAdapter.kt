/*
 * Wraps the required video field of a response in VideoData3, passing the nested object to
 * VideoAdapter2 through obj(false), which opens and closes that object without buffering it.
 */
package app.graphql.adapter2

import app.graphql.operations.Video3
import app.graphql.operations.VideoData3
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VideoAdapter : Adapter<VideoData3> {
    val RESPONSE_NAMES = listOf("video")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoData3) {
        writer.name("video")
        VideoAdapter2.obj(false).toJson(writer, customScalarAdapters, value.video)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoData3 {
        var video: Video3? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is the same wrapping as in toJson, so reading and writing agree on the
                // nesting.
                0 -> video = VideoAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing video throws at !!.
        return VideoData3(
            video = video!!
        )
    }
}
