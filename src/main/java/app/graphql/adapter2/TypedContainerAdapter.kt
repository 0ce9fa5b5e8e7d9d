/*
 * Builds a VideoPageContainers from a typename plus a page connection that PageConnectionAdapter
 * produces from the same object. It writes the value back as __typename followed by
 * PageConnectionAdapter's fields in that object. VideoPageContainersAdapter uses it for its
 * videoPageContainers field, wrapped with obj(true).
 */
package app.graphql.adapter2

import Z5.e_2
import Z5.f
import app.data.graphql.PageConnectionAdapter
import app.graphql.operations.VideoPageContainers
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2

object TypedContainerAdapter : a_2<VideoPageContainers> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun g(reader: e_2, customScalarAdapters: y_2): VideoPageContainers {
        var typename: String? = null

        // Only the value under __typename, position 0 in RESPONSE_NAMES, is captured here; any
        // other result from y0 ends the loop.
        while (reader.y0(RESPONSE_NAMES) == 0) {
            typename = d_2.a.g(reader, customScalarAdapters)
        }
        // rewind so the fragment adapter reads the same object from its start
        reader.i()
        val pageContainerConnection =
            PageConnectionAdapter.fromJson(reader, customScalarAdapters)

        // typename!! throws NullPointerException when no __typename was found.
        // pageContainerConnection is passed on exactly as PageConnectionAdapter returned it.
        return VideoPageContainers(
            typename = typename!!,
            pageContainerConnection = pageContainerConnection
        )
    }

    override fun C(writer: f, customScalarAdapters: y_2, value: VideoPageContainers) {
        writer.I0("__typename")
        d_2.a.C(writer, customScalarAdapters, value.typename)
        // No key is written before this call, so PageConnectionAdapter's output becomes sibling
        // fields of __typename rather than a nested object.
        PageConnectionAdapter.toJson(writer, customScalarAdapters, value.pageContainerConnection)
    }
}
