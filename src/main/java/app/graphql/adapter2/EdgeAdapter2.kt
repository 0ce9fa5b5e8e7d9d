/*
 * Maps one pagination edge, a required cursor plus an optional node, between JSON and Edge. The
 * node is delegated to PageItemsAdapter, and both directions handle the fields in the order
 * cursor, node.
 */
package app.graphql.adapter2

import app.graphql.operations.Edge
import app.graphql.operations.PageItems
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EdgeAdapter2 : Adapter<Edge> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edge {
        var cursor: Any? = null
        var node: PageItems? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // AnyAdapter accepts whatever JSON value the cursor holds, so its shape is not
                // fixed here. The cursor is still required by the !! below.
                0 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
                // When node is missing or JSON null it stays null, which Edge allows.
                1 -> node = PageItemsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return Edge(
            cursor = cursor!!,
            node = node
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: Edge
    ) {
        writer.name("cursor")
        AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        PageItemsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    private val RESPONSE_NAMES = listOf("cursor", "node")
}
