package app.graphql.adapter2

import app.graphql.operations.ChannelEdges
import app.graphql.operations.Edge7
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Has the same shape as VideoEdgesAdapter, but its edges are read with NodeFieldAdapter.
 */
object ChannelEdgesAdapter : Adapter<ChannelEdges> {
    val RESPONSE_NAMES: List<String> = listOf("edges")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: ChannelEdges
    ) {
        writer.I0("edges")
        // Reading the wrappers from outside in: the list may be null, and each edge in it may be
        // null.
        d_2.b(d_2.a(d_2.b(d_2.c(NodeFieldAdapter, false)))).toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): ChannelEdges {
        
        var edges: List<Edge7?>? = null
        while(true) {
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> edges = d_2.b(d_2.a(d_2.b(d_2.c(NodeFieldAdapter, false)))).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A null or missing edges value is kept as null and not replaced with an empty list.
        return ChannelEdges(
            edges = edges
        )
    }
}
