/*
 * Converts SecondPageNode to and from JSON; its one field, pageItem, is an optional object read
 * and written by IdHolderAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PageItemTwo
import app.graphql.operations.SecondPageNode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageItemHolderAdapter : Adapter<SecondPageNode> {
    val RESPONSE_NAMES = listOf("pageItem")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SecondPageNode {
        var pageItem: PageItemTwo? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() passes a JSON null through as null, and obj(false) opens and closes
                // the object around IdHolderAdapter.
                0 -> pageItem = IdHolderAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing pageItem is allowed as well: the local stays null and is passed on without a
        // check.
        return SecondPageNode(pageItem)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SecondPageNode) {
        writer.name("pageItem")
        IdHolderAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.pageItem)
    }
}
