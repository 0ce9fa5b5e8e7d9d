/*
 * Converts a paging edge made of an optional page-container node and a cursor. The node goes to
 * PageContainerAdapter2 and the cursor to AnyAdapter.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EdgeAdapter2 : Adapter<PageEdge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageEdge {
        var node: PageContainerNode? = null
        var cursor: Any? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Buffered with obj(true) because PageContainerAdapter2 rewinds the node object
                // once for each matching type.
                0 -> node = PageContainerAdapter2.obj(true).nullable().fromJson(reader, customScalarAdapters)
                // AnyAdapter keeps the cursor as whatever JSON value arrives, whether a string,
                // number, map or list.
                1 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing cursor throws NullPointerException here, while a null or missing node is
        // allowed.
        return PageEdge(
                node = node,
                cursor = cursor!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageEdge) {
        writer.name("node")
        PageContainerAdapter2.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)

        writer.name("cursor")
        AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)

    }

    @JvmField
    val RESPONSE_NAMES = listOf("node", "cursor")
}
