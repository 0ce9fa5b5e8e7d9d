/*
 * Maps a page container item JSON object to BasicItemRef and back through the companion's parse
 * and write functions, which callers invoke directly on the class. parse keeps one nullable local
 * per field, fills whichever one selectName matches, and builds the result after the loop; write
 * emits the same five fields in a fixed order.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageContainerItemContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class PageContainerItemAdapter : Adapter<BasicItemRef> {
    companion object {
        /**
         * Positions in this list are the indices selectName returns, so each when branch in parse
         * depends on this exact order.
         */
        val fieldNames = listOf(
            "id", "contentType", "contentID", "position", "contentItem"
        )

        fun parse(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): BasicItemRef {
            var id: String? = null
            var contentType: PageContainerItemContentType? = null
            var contentId: String? = null
            var position: Int? = null
            var contentItem: ContentItem? = null

            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> {
                        // A JSON null here throws; a string that matches no rawValue becomes
                        // UNKNOWN__ instead of failing.
                        val rawValue = reader.nextString()!!
                        contentType = PageContainerItemContentType.values().find { it.rawValue == rawValue } ?: PageContainerItemContentType.UNKNOWN__
                    }
                    2 -> contentId = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> position = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the nested object before ItemAdapter reads it; a JSON null
                    // gives a null contentItem.
                    4 -> contentItem = ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, contentType and contentID must have appeared, or their !! throws; position and
            // contentItem may stay null.
            return BasicItemRef(
                id = id!!,
                contentType = contentType!!,
                contentID = contentId!!,
                position = position,
                contentItem = contentItem
            )
        }

        fun write(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: BasicItemRef
        ) {
            writer.name("id").value(value.id)
            writer.name("contentType").value(value.contentType.rawValue)
            writer.name("contentID").value(value.contentID)
            writer.name("position")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.position)
            writer.name("contentItem")
            ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.contentItem)
        }
    }
}
