/*
 * Reads and writes NodeWrapper, an object whose single optional "node" field is a
 * ChannelBenefitNode handled by ChannelBenefitAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.ChannelBenefitNode
import app.graphql.operations.NodeWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeAdapter3 : Adapter<NodeWrapper> {

    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeWrapper {
        var node: ChannelBenefitNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the nested object before ChannelBenefitAdapter reads it, which
                // lets that adapter rewind over the same fields; nullable() turns a JSON null node
                // into null.
                0 -> node = ChannelBenefitAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing node field also yields a NodeWrapper with a null node.
        return NodeWrapper(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeWrapper) {
        writer.name("node")
        ChannelBenefitAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.node)
    }


}
