/*
 * Builds a SecondaryContainer from one object in two passes: the loop extracts __typename, then
 * the reader is rewound and FrameContainerAdapter reads the same object again. The rewind depends
 * on the buffered obj(true) wrapper that SecondaryContainersAdapter puts around each list element.
 * toJson writes __typename and then lets FrameContainerAdapter write its fields into the same
 * object.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import app.data.graphql.FrameContainerAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operation.SecondaryContainer

internal object TypedObjectAdapter3 : Adapter<SecondaryContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondaryContainer {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment reads the same object again from its start.
        reader.rewind()
        val apolloFrameContainer = FrameContainerAdapter.fromJson(reader, customScalarAdapters)
        // typename!! throws when the element has no __typename.
        return SecondaryContainer(
            typename = typename!!,
            apolloFrameContainer = apolloFrameContainer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondaryContainer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)

        FrameContainerAdapter.toJson(writer, customScalarAdapters, value.apolloFrameContainer)
    }

    val RESPONSE_NAMES = listOf("__typename")
}
