package app.graphql.adapter2

import app.core.JsonReader2
import app.core.JsonWriter2
import app.graphql.operations.Edge
import app.graphql.operations.SubscriptionEdges
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

/**
 * Reads and writes the "edges" field of SubscriptionEdges, a possibly null list whose entries may
 * each be null.
 */
object SubscriptionEdgesAdapter : Adapter<SubscriptionEdges> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): SubscriptionEdges {
        var edges: List<Edge?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Any name outside RESPONSE_NAMES ends the loop, so fields after the first unknown
                // one are not read here.
                0 -> edges = d_2.b(d_2.a(d_2.b(d_2.c(NodeAdapter4, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "edges" field leaves edges null.
        return SubscriptionEdges(edges)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: SubscriptionEdges) {
        writer.name("edges")
        d_2.b(d_2.a(d_2.b(d_2.c(NodeAdapter4, false)))).toJson(writer, customScalarAdapters, value.edges)
    }
}
