/*
 * Reads and writes one connection edge: a cursor of any JSON type plus a node parsed by
 * ActivityAdapter. The cursor goes through AnyAdapter, so its decoded shape is kept as is, whether
 * string, number or map. The node is wrapped with obj(false), which opens and closes the nested
 * JSON object around ActivityAdapter without buffering it.
 */
package app.graphql.adapter2

import app.graphql.operations.ActivityNotification
import app.graphql.operations.ObjectEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EdgeAdapter : Adapter<ObjectEdge> {
    val RESPONSE_NAMES = listOf(
        "cursor",
        "node",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObjectEdge) {
        writer.name("cursor")
        AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
        writer.name("node")
        ActivityAdapter.obj(false).toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObjectEdge {
        var cursor: Any? = null
        var node: ActivityNotification? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Input order does not matter; each branch is chosen by the name's index, 0 for
                // cursor and 1 for node.
                0 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> node = ActivityAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and either one missing throws at its !!.
        return ObjectEdge(
            cursor = cursor!!,
            node = node!!
        )
    }
}
