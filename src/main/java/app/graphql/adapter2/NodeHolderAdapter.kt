/*
 * Holds the optional node field of a query result and converts it with NodeObjectAdapter. The
 * adapter is wrapped as obj(true).nullable(): nullable() passes a JSON null through as a Kotlin
 * null, and obj(true) buffers the object in memory so that NodeObjectAdapter can rewind and read
 * it twice.
 */
package app.graphql.adapter2

import app.graphql.operations.Node2
import app.graphql.operations.NodeHolderData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NodeHolderAdapter : Adapter<NodeHolderData> {
    val RESPONSE_NAMES = listOf(
        "node",
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NodeHolderData) {
        writer.name("node")
        NodeObjectAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NodeHolderData {
        var node: Node2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> node = NodeObjectAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so a missing or null node yields NodeHolderData with node = null.
        return NodeHolderData(
            node = node
        )
    }
}
