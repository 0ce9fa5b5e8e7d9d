/*
 * Converts one subscription edge to and from JSON; its optional node object goes through
 * TypenameAndFragmentAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.SubscriptionEdge as Edge
import app.graphql.operations.ChannelSubscriptionNode as Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeAdapter4 : Adapter<Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var node: Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole node object before handing it on, which lets an
                // inner adapter rewind over it, and nullable() maps a JSON null node to null.
                0 -> node = TypenameAndFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so a missing or null node yields an Edge with a null node.
        return Edge(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        TypenameAndFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
