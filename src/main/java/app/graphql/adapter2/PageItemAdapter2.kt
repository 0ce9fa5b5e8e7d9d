/*
 * Converts a PageNode to and from an object whose one key, pageItem, holds a nested id object
 * handled by IdValueAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.PageItemRef
import app.graphql.operations.PageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemAdapter2 : Adapter<PageNode> {

    val RESPONSE_NAMES = listOf("pageItem")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageNode) {
        writer.name("pageItem")
        // nullable() outside obj() lets pageItem be JSON null, which toJson writes as null and
        // fromJson returns as null.
        IdValueAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageItem)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageNode {
        var pageItem: PageItemRef? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageItem = IdValueAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! here: a missing pageItem key also yields a PageNode with a null item.
        return PageNode(pageItem)
    }
}
