package app.graphql.adapter2

import app.data.graphql.PageConnectionAdapter
import app.graphql.operations.VideoPageContainers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads "__typename", then reads the same object through PageConnectionAdapter.
 */
object TypedContainerAdapter : Adapter<VideoPageContainers> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoPageContainers {
        var typename: String? = null

        // Only "__typename" is consumed in this loop, and the fragment adapter handles the other
        // fields.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.rewind()
        // This must come after the rewind, or the fragment adapter would read from the middle of
        // the object.
        val pageContainerConnection =
            PageConnectionAdapter.fromJson(reader, customScalarAdapters)

        // This throws if "__typename" was absent.
        return VideoPageContainers(
            __typename = typename!!,
            pageContainerConnection = pageContainerConnection
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoPageContainers) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.pageContainerConnection)
    }
}
