/*
 * Converts a Reviews value to and from the JSON fields totalCount and edges: totalCount is a
 * required integer, and edges is an optional list of optional nested objects. fromJson collects
 * the keys in any order and builds Reviews at the end. toJson writes both fields in a fixed order
 * inside an object the caller has already opened.
 */
package app.data.graphql

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CountedEdgesAdapter : Adapter<Reviews> {
    val RESPONSE_NAMES = listOf("totalCount", "edges")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Reviews) {
        writer.name("totalCount")
        // Writes totalCount and then the "edges" field name.
        IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
        writer.name("edges")
        // Read the adapter chain from the right: the outer nullable allows the whole list to be
        // null, list handles the JSON array, the inner nullable allows each element to be null,
        // and obj(false) reads each element as an object without buffering.
        NodeContainerAdapter.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Reviews {
        var totalCount: Int? = null
        var edges: List<NodeContainer?>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> edges = NodeContainerAdapter.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return Reviews(
            totalCount = totalCount!!,
            edges = edges
        )
    }
}
