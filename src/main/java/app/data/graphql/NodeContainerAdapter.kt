/*
 * Maps a container with one optional review node, and hands the node to ReviewWrapperAdapter in
 * both directions.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeContainerAdapter : Adapter<NodeContainer> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeContainer {
        var node: ReviewNode? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the review object so the delegate can rewind it, and
                // nullable() maps a JSON null to null.
                0 -> node = ReviewWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent node key gives a null node, not an error.
        return NodeContainer(
                node = node
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeContainer) {
        writer.name("node")
        ReviewWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

    }

    @JvmField
    val RESPONSE_NAMES = listOf("node")
}
