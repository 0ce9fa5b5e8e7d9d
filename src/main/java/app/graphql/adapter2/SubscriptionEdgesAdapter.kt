/*
 * Converts SubscriptionEdges to and from JSON. Its edges array holds one object per edge, each
 * handled by NodeAdapter4, which in turn handles that edge's node.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.SubscriptionEdge as Edge
import app.graphql.operations.SubscriptionEdges
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SubscriptionEdgesAdapter : Adapter<SubscriptionEdges> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionEdges {
        var edges: List<Edge?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // From the outside in, the array may be JSON null, each element may be JSON null,
                // and each present element is an object read by NodeAdapter4 without buffering.
                0 -> edges = NodeAdapter4.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // edges is not forced to be non-null, so a missing field yields SubscriptionEdges with
        // null edges.
        return SubscriptionEdges(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionEdges) {
        writer.name("edges")
        NodeAdapter4.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
