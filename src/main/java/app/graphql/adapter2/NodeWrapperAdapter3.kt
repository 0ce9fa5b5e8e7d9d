/*
 * Converts NodeHolder, an object with one optional "node" field, to and from JSON, passing the
 * node to PageItemHolderAdapter as a non-buffered object that may be null.
 */
package app.graphql.adapter2

import app.graphql.operations.NodeHolder
import app.graphql.operations.SecondPageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeWrapperAdapter3 : Adapter<NodeHolder> {

    val RESPONSE_NAMES = listOf("node")

    /**
     * Assumes the caller has already opened the enclosing object, as the obj() wrapper does; this
     * method only walks its fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeHolder {
        var node: SecondPageNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node =
                    PageItemHolderAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeHolder(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeHolder) {
        // The name is written even when node is null, producing "node": null.
        writer.name("node")
        PageItemHolderAdapter.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.node)
    }


}
