/*
 * Converts a ChannelEdges value to and from the JSON object of a GraphQL response. Its only field,
 * edges, is an optional list of optional NodeField objects. toJson writes that field and fromJson
 * reads it, both through the same adapter chain built on NodeFieldAdapter, so the two directions
 * stay symmetric.
 */
package app.graphql.adapter2

import app.graphql.operations.ChannelEdges
import app.graphql.operations.NodeField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelEdgesAdapter : Adapter<ChannelEdges> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelEdges
    ) {
        writer.name("edges")
        // Read the chain from the inside out: obj(false) handles each element object without
        // buffering, the inner nullable allows null elements, list handles the array, and the
        // outer nullable allows the whole field to be null. This matches List<NodeField?>?.
        NodeFieldAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelEdges {
        
        var edges: List<NodeField?>? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = NodeFieldAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // edges stays null when the response lacks the field, and ChannelEdges is built from it
        // without throwing.
        return ChannelEdges(
            edges = edges
        )
    }
}
