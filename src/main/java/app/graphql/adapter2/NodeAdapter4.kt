package app.graphql.adapter2

import app.core.JsonReader2
import app.core.JsonWriter2
import app.graphql.operations.Edge
import app.graphql.operations.Node
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

/**
 * Reads and writes the single "node" field of Edge, which may be null.
 */
object NodeAdapter4 : Adapter<Edge> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Edge {
        var node: Node? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This call passes true to d_2.c, while the other adapters here pass false.
                0 -> node = d_2.b(d_2.c(TypenameAndFragmentAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "node" field leaves node null.
        return Edge(node)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Edge) {
        writer.name("node")
        d_2.b(d_2.c(TypenameAndFragmentAdapter, true)).toJson(writer, customScalarAdapters, value.node)
    }
}
