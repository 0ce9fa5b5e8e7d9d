/*
 * Converts a response object with one optional "node" field to and from NodeData, handing the
 * nested object to ObjectWrapperAdapter through a buffered, null-accepting wrapper for both
 * reading and writing.
 */
package app.graphql.adapter2

import app.graphql.operations.NodeData
import app.graphql.operations.ProductNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeAdapter : Adapter<NodeData> {
    val responseNames: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeData {
        var _node: ProductNode? = null
        while (true) {
            // The loop stops at any index other than 0. A response without "node" therefore yields
            // NodeData with a null node rather than failing.
            val index = reader.selectName(responseNames)
            when (index) {
                0 -> _node = ObjectWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return NodeData(node = _node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeData) {
        writer.name("node")
        ObjectWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

}
