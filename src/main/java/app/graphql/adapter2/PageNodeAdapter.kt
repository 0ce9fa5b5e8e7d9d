/*
 * Maps PageNodeWrapper, an object with a single optional "node" field, to and from JSON; the node
 * itself is a FirstPageNode read and written by PageItemWrapperAdapter as a non-buffered object.
 */
package app.graphql.adapter2

import app.graphql.operations.FirstPageNode
import app.graphql.operations.PageNodeWrapper
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageNodeAdapter: Adapter<PageNodeWrapper> {
    val RESPONSE_NAMES = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageNodeWrapper {
        var node: FirstPageNode? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null node and a missing node field both leave node null.
                0 -> node = PageItemWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PageNodeWrapper(node)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageNodeWrapper) {
        writer.name("node")
        // Writing mirrors reading, so a null node is written as "node": null rather than omitted.
        PageItemWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.node)
    }
}
