/*
 * Maps a JSON object holding one video key to an OnPageItemVideoResult, passing the nested value
 * to PageItemProductGroupAdapter both when reading and when writing.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// Reads and writes a result object that wraps a single video.
object VideoWrapperAdapter : Adapter<OnPageItemVideoResult> {
    val FIELD_NAMES = listOf("video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnPageItemVideoResult {
        var video: VideoPageItemFragment? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj(true) buffers the nested video object so the delegate adapter can rewind
                // within it.
                0 -> video = PageItemProductGroupAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If no video key was read, the local stays null and the !! throws NullPointerException.
        return OnPageItemVideoResult(video!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnPageItemVideoResult) {
        writer.name("video")
        PageItemProductGroupAdapter.obj(true).toJson(writer, customScalarAdapters, value.video)
    }


}
