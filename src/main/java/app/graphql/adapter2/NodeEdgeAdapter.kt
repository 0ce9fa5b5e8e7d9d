/*
 * Converts an edge object with a single node field to NodeEdgeData and back. The node is delegated
 * to PageHeaderDataAdapter in the buffered form obj(true), wrapped in nullable(), in both
 * directions.
 */
package app.graphql.adapter2

import app.graphql.operations.BasicPageHeaderNode
import app.graphql.operations.NodeEdgeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeEdgeAdapter : Adapter<NodeEdgeData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeEdgeData {
        var node: BasicPageHeaderNode? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = PageHeaderDataAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // node is optional and has no !! check. A missing key and a JSON null both give a null
        // node, and toJson writes null back for it.
        return NodeEdgeData(
                node = node,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeEdgeData) {
        writer.name("node")
        PageHeaderDataAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    private val RESPONSE_NAMES = listOf("node")
}
