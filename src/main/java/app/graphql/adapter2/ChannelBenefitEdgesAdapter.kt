/*
 * Converts a JSON object holding an optional "edges" array into PageEdges2 and back, delegating
 * each array element to NodeAdapter3 as a non-buffered nested object.
 */
package app.graphql.adapter2

import app.graphql.operations.NodeWrapper
import app.graphql.operations.PageEdges2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChannelBenefitEdgesAdapter: Adapter<PageEdges2> {
    /**
     * Field names matched by selectName; a name's position in this list is the index tested in
     * fromJson.
     */
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdges2 {
        var edges: List<NodeWrapper?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The adapter chain allows both a null array and null elements; an absent field
                // also leaves edges null.
                0 -> edges = NodeAdapter3.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageEdges2(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageEdges2) {
        writer.name("edges")
        NodeAdapter3.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
