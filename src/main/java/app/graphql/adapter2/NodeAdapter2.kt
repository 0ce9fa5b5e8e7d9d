/*
 * Builds a VideoNode from one JSON object in two passes. The first pass takes only __typename; the
 * reader is then rewound so that VideoAdapter reads the same object for the video fields. toJson
 * writes __typename and then whatever VideoAdapter emits, all into the same object.
 */
package app.graphql.adapter2

import app.data.graphql.VideoAdapter
import app.graphql.operations.VideoNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeAdapter2 : Adapter<VideoNode> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoNode {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Read the same object again for the video fragment fields
        reader.rewind()
        // This works only on a reader that can replay the current object. VideoAdapter starts
        // again from the object's first field, so fields the first pass passed over are still
        // seen, and it runs whatever __typename holds.
        val onVideo = VideoAdapter.fromJson(reader, customScalarAdapters)
        // __typename is required, so the !! throws if the object lacked it.
        return VideoNode(
            __typename = typename!!,
            apolloVideo = onVideo
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: VideoNode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        VideoAdapter.FIELD_NAMES
        VideoAdapter.toJson(writer,customScalarAdapters, value.apolloVideo)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
