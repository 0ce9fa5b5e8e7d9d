/*
 * Converts EdgesData to and from JSON, reading and writing its edges array through
 * PageNodeAdapter, one object per element.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.EdgesData
import app.graphql.operations.PageNodeWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgesAdapter : Adapter<EdgesData> {
    val RESPONSE_NAMES = listOf("edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EdgesData {
        var edges: List<PageNodeWrapper?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Read from the outside in, the chain accepts a JSON null or an array, and inside
                // the array each element is either null or an object handed to PageNodeAdapter, so
                // both the list and its entries may be null.
                0 -> edges = PageNodeAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so a missing edges field gives EdgesData with null edges.
        return EdgesData(edges)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EdgesData) {
        writer.name("edges")
        PageNodeAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
