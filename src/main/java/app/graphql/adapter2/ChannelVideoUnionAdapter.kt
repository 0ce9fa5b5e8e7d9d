/*
 * Converts the content object that holds three edge connections (verticalVideo, livestream and
 * video) to ContentData and back. Both directions run each connection through EdgesAdapter wrapped
 * by obj(false), which opens and closes the nested object around it. toJson emits the keys in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapter2

import app.graphql.operations.ContentData
import app.graphql.operations.EdgesData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChannelVideoUnionAdapter : Adapter<ContentData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentData {
        var verticalVideo: EdgesData? = null
        var livestream: EdgesData? = null
        var video: EdgesData? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The three searches select the same fields, so one edges adapter reads them all.
                0 -> verticalVideo = EdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                1 -> livestream = EdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> video = EdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // All three connections are required. A missing key leaves its local null, and the !! then
        // throws a NullPointerException.
        return ContentData(
                verticalVideo = verticalVideo!!,
                livestream = livestream!!,
                video = video!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentData) {
        writer.name("verticalVideo")
        EdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.verticalVideo)
        writer.name("livestream")
        EdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.livestream)
        writer.name("video")
        EdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.video)
    }

    /**
     * Indexes 0, 1 and 2 in fromJson follow this order.
     */
    private val RESPONSE_NAMES = listOf("verticalVideo", "livestream", "video")
}
