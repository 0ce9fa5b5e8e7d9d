/*
 * Maps an object with an optional "edges" array to EdgesWrapper and back, reading and writing each
 * element through NodeEdgeAdapter wrapped as a non-buffered object.
 */
package app.graphql.adapter2

import app.graphql.operations.EdgesWrapper
import app.graphql.operations.NodeEdgeData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesWrapperAdapter: Adapter<EdgesWrapper> {

    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesWrapper {
        var edges: List<NodeEdgeData?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Fields may arrive in any order; a repeated "edges" key overwrites the earlier
                // value, and nulls are kept both for the list and for its entries.
                0 -> edges = NodeEdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EdgesWrapper(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesWrapper) {
        // The name is always written, so a null list comes out as an explicit JSON null.
        writer.name("edges")
        NodeEdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }


}
