/*
 * Reads and writes an edge that holds a single optional page node, and passes the node itself to
 * PageNodeAdapter.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter: Adapter<Edge2> {

    val nodeFieldNames = listOf("node")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge2) {
        writer.name("node")
        // The node goes through buffered obj(true) plus nullable(), so a null node is written as
        // JSON null and a JSON null is read back as null.
        PageNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge2  {
        var node: BasicPageNode? = null

        while(true) {
            when(reader.selectName(nodeFieldNames)) {
                0 -> {node = PageNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)}
                else -> break
            }
        }
        // If the node key is absent, the edge is still built, with a null node.
        return Edge2(
                node = node
        )
    }
}
