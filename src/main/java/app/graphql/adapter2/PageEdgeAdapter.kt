/*
 * Converts between PageEdge and a page edge object that holds a cursor string and a node object;
 * FrameContainerNodeAdapter handles the node's contents.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operation.Node
import operation.PageEdge

internal object PageEdgeAdapter : Adapter<PageEdge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge {
        var cursor: String? = null
        var node: Node? = null
        while (true) {
            // Fields may arrive in either order: for {"node":{...},"cursor":"c1"}, selectName
            // yields 1 then 0, so node is filled before cursor.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = FrameContainerNodeAdapter.obj(
                        false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both fields are required; if either was absent or null, its !! throws.
        return PageEdge(
            cursor = cursor!!,
            node = node!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageEdge) {
        // Output always writes cursor first and then node, in the same order as RESPONSE_NAMES.
        writer.name("cursor")
        StringAdapter.toJson(writer, customScalarAdapters, value.cursor)

        writer.name("node")
        FrameContainerNodeAdapter.obj(
                false).toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("cursor", "node")
}
