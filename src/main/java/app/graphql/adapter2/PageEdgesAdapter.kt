/*
 * Converts between PageEdges and an object with an optional edges array. NodeWrapperAdapter reads
 * each element as an object, and an element may itself be null.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import operation.NodeWrapper
import app.graphql.operations.PageEdges

internal object PageEdgesAdapter : Adapter<PageEdges> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdges {
        var edges: List<NodeWrapper?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // For {"edges":[null,{...}]} this gives a two-element list whose first entry is
                // null; a null or absent edges gives a null list.
                0 -> edges = NodeWrapperAdapter.obj(
                        false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageEdges(
            edges = edges
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageEdges) {
        writer.name("edges")
        // The write chain matches the read chain, so any list that fromJson produces, including
        // null entries, can be written back out.
        NodeWrapperAdapter
            .obj(false)
            .nullable()
            .list()
            .nullable().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES = listOf("edges")
}
