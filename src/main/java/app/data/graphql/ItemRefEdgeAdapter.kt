/*
 * Converts one connection edge between JSON and Edge by reading and writing its node and cursor
 * fields.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemRefEdgeAdapter : Adapter<Edge> {
    val edgeKeys: List<String> = listOf("node", "cursor")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        // The node goes through a buffered, nullable PageItemWrapperAdapter, so a null node is
        // written as JSON null.
        PageItemWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

        writer.name("cursor")
        AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var node: ItemNode? = null
        var cursor: Any? = null

        // The fields may arrive in either order; selectName skips names not in edgeKeys, and the
        // loop stops once the object has no more listed fields.
        loop@ while (true) {
            when (reader.selectName(edgeKeys)) {
                0 -> node = PageItemWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // node may stay null, but a missing cursor makes the !! throw.
        return Edge(node = node, cursor = cursor!!)
    }
}
