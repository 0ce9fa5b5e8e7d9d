package app.graphql.adapter2

import app.graphql.operations.ContentData
import app.graphql.operations.Edges
import app.graphql.operations.LivestreamEdges
import app.graphql.operations.PageEdges
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * All three content kinds are required; a response missing any of them fails instead of giving
 * partial data.
 */
object ChannelVideoUnionAdapter : Adapter<ContentData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentData {
        var verticalVideo: Edges? = null
        var livestream: LivestreamEdges? = null
        var video: PageEdges? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each kind uses its own edges adapter. verticalVideo uses EdgesAdapter2 and
                // livestream uses EdgesAdapter, so swapping them would mis-parse the edges.
                0 -> verticalVideo = EdgesAdapter2.obj(false).fromJson(reader, customScalarAdapters)
                1 -> livestream = EdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                2 -> video = PageEdgesAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws a NullPointerException if any of the three fields is absent.
        return ContentData(
                verticalVideo = verticalVideo!!,
                livestream = livestream!!,
                video = video!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentData) {
        writer.name("verticalVideo")
        EdgesAdapter2.obj(false).toJson(writer, customScalarAdapters, value.verticalVideo)
        writer.name("livestream")
        EdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.livestream)
        writer.name("video")
        PageEdgesAdapter.obj(false).toJson(writer, customScalarAdapters, value.video)
    }

    private val RESPONSE_NAMES = listOf("verticalVideo", "livestream", "video")
}
