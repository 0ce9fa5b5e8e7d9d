/*
 * Decodes each FullPageContainer in two passes over one object: first the "__typename" string,
 * then, after a rewind, the complete object through FrameContainerAdapter.
 * FullPageContainersAdapter wraps it in obj(true), which supplies the buffered reader that the
 * rewind needs.
 */
package app.graphql.adapter2

import app.data.graphql.FrameContainerAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.FullPageContainer

object TypedObjectAdapter2 : com.apollographql.apollo3.api.Adapter<FullPageContainer> {
    val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): FullPageContainer {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewind so the fragment adapter reads the same object again.
        reader.rewind()
        // The fragment result is kept beside the type name rather than merged with it, so
        // FullPageContainer holds both the raw __typename and the fragment value.
        val apolloFrameContainer = FrameContainerAdapter.fromJson(reader         ,customScalarAdapters)
        // The !! throws NullPointerException if __typename never appeared.
        return FullPageContainer(
            __typename = typename!!,
            apolloFrameContainer = apolloFrameContainer
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: FullPageContainer,
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name() is written before this call, so FrameContainerAdapter writes into the same
        // object, right after __typename.
        FrameContainerAdapter.toJson(writer, customScalarAdapters, value.apolloFrameContainer)
    }
}
