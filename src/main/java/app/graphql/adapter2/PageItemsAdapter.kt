/*
 * Wraps one optional pageItem object, reading and writing it through PageItemAdapter with
 * buffering turned on.
 */
package app.graphql.adapter2

import app.graphql.operations.PageItem
import app.graphql.operations.PageItems
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemsAdapter: Adapter<PageItems> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageItems {
        var pageItem: PageItem? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the whole pageItem object before PageItemAdapter reads it,
                // which an inner adapter that rewinds, such as NodeAdapter2, depends on.
                // nullable() turns a JSON null into a null pageItem.
                0 -> pageItem = PageItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // There is no !! here, so a missing pageItem gives PageItems whose pageItem is null.
        return PageItems(
            pageItem = pageItem
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PageItems
    ) {
        writer.name("pageItem")
        PageItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageItem)
    }

    private val RESPONSE_NAMES = listOf("pageItem" )

}
