/*
 * Maps an object with a single optional edges array onto Edges. ScreenNodeAdapter parses each
 * element as an object, and an element may be null.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.Edges
import app.graphql.operations.ScreenNodeHolder

internal object EdgesAdapter2 : Adapter<Edges> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Edges {
        var edges: List<ScreenNodeHolder?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = ScreenNodeAdapter.obj(
                    false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here: if edges never appears, the result holds null, so {} yields
        // Edges(edges = null).
        return Edges(
            edges = edges)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Edges
    ) {
        writer.name("edges")
        // Written with the same adapter chain used for reading, so a null list is written as null
        // and null entries are written as null elements.
        ScreenNodeAdapter.obj(
            false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("edges")
}
