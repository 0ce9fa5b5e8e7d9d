/*
 * Maps a PageConnection to and from a JSON object that holds only an edges field: an optional
 * array whose entries are optional objects handled by EdgeAdapter.
 */
package app.data.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesAdapter3 : Adapter<PageConnection> {
    val RESPONSE_NAMES = listOf("edges")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageConnection) {
        writer.name("edges")
        EdgeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageConnection {
        var edges: List<Edge2?>? = null

        // selectName returns 0 only for the edges key, and any other result ends the loop. If
        // edges never appears, the connection is built with a null list.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = EdgeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return PageConnection(
            edges = edges
        )
    }
}
