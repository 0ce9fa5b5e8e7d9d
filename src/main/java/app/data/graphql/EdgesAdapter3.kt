package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * The edges list and its elements may both be null; each non-null element is read through
 * EdgeAdapter.
 */
object EdgesAdapter3 : a_2<PageConnection> {
    val RESPONSE_NAMES = listOf("edges")

    override fun C(writer: JsonWriter2, customScalarAdapters: y_2, value: PageConnection) {
        writer.name("edges")
        // The same adapter chain is used for reading, so written JSON reads back into the same
        // shape.
        d_2.b(d_2.a(d_2.b(d_2.c(EdgeAdapter, false)))).C(writer, customScalarAdapters, value.edges)

    }

    override fun g(reader: JsonReader2, customScalarAdapters: y_2): PageConnection {
        var edges: List<Any?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = d_2.b(d_2.a(d_2.b(d_2.c(EdgeAdapter, false)))).g(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing "edges" key yields null rather than an error.
        return PageConnection(
            edges = edges
        )
    }
}
