package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.graphql.operations.VideoPageContainers
import app.graphql.operations.VideoPageContainersData
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

/**
 * Wraps the required "videoPageContainers" object, which is read by TypedContainerAdapter.
 */
object VideoPageContainersAdapter : a_2<VideoPageContainersData> {
    val RESPONSE_NAMES = listOf("videoPageContainers")
    override fun g(reader: e_2, customScalarAdapters: y_2): VideoPageContainersData {
        var videoPageContainers: VideoPageContainers? = null
        while (reader.y0(RESPONSE_NAMES) == 0) {
            // If the key repeats, the last value read wins.
            videoPageContainers =
                d_2.c(TypedContainerAdapter, true).g(reader, customScalarAdapters)
        }
        // This throws if "videoPageContainers" was missing from the response.
        return VideoPageContainersData(
            videoPageContainers = videoPageContainers!!
        )
    }

    override fun C(
        writer: f,
        customScalarAdapters: y_2,
        value: VideoPageContainersData,
    ) {
        writer.I0("videoPageContainers")
        d_2.c(TypedContainerAdapter, true).C(writer, customScalarAdapters, value.videoPageContainers)
    }
}
