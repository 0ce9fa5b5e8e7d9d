/*
 * Maps the single videoPageContainers field to VideoPageContainersData and back, handing the
 * nested object to TypedContainerAdapter. The obj(true) wrapper buffers that nested object, so
 * TypedContainerAdapter can go over it twice: once for __typename and again for
 * PageConnectionAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.VideoPageContainers
import app.graphql.operations.VideoPageContainersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object VideoPageContainersAdapter : Adapter<VideoPageContainersData> {
    val RESPONSE_NAMES = listOf("videoPageContainers")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPageContainersData {
        var videoPageContainers: VideoPageContainers? = null
        // The body runs only while selectName yields 0, the index of videoPageContainers. A
        // repeated key replaces the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            videoPageContainers =
                TypedContainerAdapter.obj(true).fromJson(reader, customScalarAdapters)
        }
        // videoPageContainers!! throws NullPointerException when the response has no
        // videoPageContainers key.
        return VideoPageContainersData(
            videoPageContainers = videoPageContainers!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: VideoPageContainersData,
    ) {
        writer.name("videoPageContainers")
        // The same obj(true) wrapping is used here as when reading, so the written shape matches
        // what fromJson expects.
        TypedContainerAdapter.obj(true).toJson(writer, customScalarAdapters, value.videoPageContainers)
    }
}
