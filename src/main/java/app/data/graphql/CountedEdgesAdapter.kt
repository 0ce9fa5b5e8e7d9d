package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import com.google.android.gms.internal.measurement.U1_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Reviews carry a required totalCount and a list of edges that may be null.
 */
object CountedEdgesAdapter : a_2<Reviews> {
    val RESPONSE_NAMES = listOf("totalCount", "edges")

    override fun C(writer: JsonWriter2, customScalarAdapters: y_2, value: Reviews) {
        writer.name("totalCount")
        // Writes totalCount and then the "edges" field name.
        U1_2.u(value.totalCount, d_2.b, writer, customScalarAdapters, "edges")
        // Only the value is written here; the "edges" name was already written by the call above.
        d_2.b(d_2.a(d_2.b(d_2.c(NodeContainerAdapter, false)))).C(writer, customScalarAdapters, value.edges)
    }

    override fun g(reader: JsonReader2, customScalarAdapters: y_2): Reviews {
        var totalCount: Int? = null
        var edges: List<Any?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // totalCount is a non-null Int field; a missing key is caught by the !! below.
                0 -> totalCount = d_2.b.g(reader, customScalarAdapters)
                1 -> edges = d_2.b(d_2.a(d_2.b(d_2.c(NodeContainerAdapter, false)))).g(reader, customScalarAdapters)
                else -> break
            }
        }

        // A response without totalCount throws NullPointerException; a missing edges list stays
        // null.
        return Reviews(
            totalCount = totalCount!!,
            edges = edges
        )
    }
}
