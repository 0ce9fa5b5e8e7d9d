/*
 * Converts FirstPageNode to and from JSON in the same way as PageItemHolderAdapter, but with a
 * PageItemOne built by IdWrapperAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.FirstPageNode
import app.graphql.operations.PageItemOne
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageItemWrapperAdapter : Adapter<FirstPageNode> {
    val RESPONSE_NAMES = listOf("pageItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FirstPageNode {
        var pageItem: PageItemOne? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageItem = IdWrapperAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // FirstPageNode gets a null pageItem both when the field is JSON null and when it is
        // absent, and neither case throws.
        return FirstPageNode(pageItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FirstPageNode) {
        writer.name("pageItem")
        // toJson writes pageItem even when it is null, emitting a JSON null rather than leaving
        // the field out.
        IdWrapperAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pageItem)
    }
}
