/*
 * Reads and writes a dynamic page container object as BasicDynamicPageContainer. readPageContainer
 * fills one local per key, chosen by the key's index in fieldNames, and builds the model once
 * selectName stops matching. writePageContainer emits the same nine keys in list order. The enum
 * fields language and visibility are handled inline as raw strings, layout goes through
 * GraphQlTypeAdapter.pageContainerLayoutAdapter, and itemRefs is delegated to ItemRefAdapter2.
 * Neither method opens or closes the surrounding object.
 */
package app.data.graphql

import cc.frontrow.creator.data.type.PageContainerLanguage
import cc.frontrow.creator.data.type.PageContainerLayout
import cc.frontrow.creator.data.type.PageContainerVisibility
import app.graphql.adapter.GraphQlTypeAdapter
import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import com.google.android.gms.internal.measurement.U1_2
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class PageContainerAdapter3 : a_2 {
    companion object {
        /**
         * The index positions are what the when branches test, so inserting or reordering names
         * shifts every branch after the change. For example, position is 7 and itemRefs is 8.
         */
        val fieldNames = listOf("id", "channelID", "pageID", "title", "layout", "language", "visibility", "position", "itemRefs")

        /**
         * Every field except layout is required: if any other key never appears, its !! throws
         * when the object ends.
         */
        fun readPageContainer(reader: JsonReader, customScalarAdapters: y_2): BasicDynamicPageContainer {
            var id: String? = null
            var channelID: String? = null
            var pageID: String? = null
            var title: String? = null
            var layout: PageContainerLayout? = null
            var language: PageContainerLanguage? = null
            var visibility: PageContainerVisibility? = null
            var position: Int? = null
            var itemRefs: ItemRefs2? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> id = d_2.a.g(reader, customScalarAdapters) as String
                    1 -> channelID = d_2.a.g(reader, customScalarAdapters) as String
                    2 -> pageID = d_2.a.g(reader, customScalarAdapters) as String
                    3 -> title = d_2.a.g(reader, customScalarAdapters) as String
                    4 -> layout = d_2.b(GraphQlTypeAdapter.pageContainerLayoutAdapter).g(reader, customScalarAdapters) as PageContainerLayout?
                    5 -> {
                        val rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // For example, a language value that matches no PageContainerLanguage
                        // rawValue is stored as UNKNOWN__ rather than failing the read.
                        language = PageContainerLanguage.values().firstOrNull { it.rawValue == rawValue }
                        if (language == null) {
                            language = PageContainerLanguage.UNKNOWN__
                        }
                    }
                    6 -> {
                        val rawValue = U1_2.l(reader, "reader", customScalarAdapters, "customScalarAdapters")
                        // This uses the same fallback as language: unmatched visibility strings
                        // become PageContainerVisibility.UNKNOWN__.
                        visibility = PageContainerVisibility.values().firstOrNull { it.rawValue == rawValue }
                        if (visibility == null) {
                            visibility = PageContainerVisibility.UNKNOWN__
                        }
                    }
                    // A null position passes the cast but fails position!! when the model is
                    // built.
                    7 -> position = d_2.b.g(reader, customScalarAdapters) as Int?
                    8 -> itemRefs = d_2.c(ItemRefAdapter2, true).g(reader, customScalarAdapters) as ItemRefs2?
                    else -> return BasicDynamicPageContainer(
                        id = id!!,
                        channelID = channelID!!,
                        pageID = pageID!!,
                        title = title!!,
                        layout = layout,
                        language = language!!,
                        visibility = visibility!!,
                        position = position!!,
                        itemRefs = itemRefs!!,
                    )
                }
            }
        }

        fun writePageContainer(writer: JsonWriter, customScalarAdapters: y_2, value: BasicDynamicPageContainer) {
            writer.name("id")
            d_2.a.C(writer, customScalarAdapters, value.id)
            writer.name("channelID")
            d_2.a.C(writer, customScalarAdapters, value.channelID)
            writer.name("pageID")
            d_2.a.C(writer, customScalarAdapters, value.pageID)
            writer.name("title")
            d_2.a.C(writer, customScalarAdapters, value.title)
            writer.name("layout")
            d_2.b(GraphQlTypeAdapter.pageContainerLayoutAdapter).C(writer, customScalarAdapters, value.layout)
            writer.name("language")
            // Enums are written as their rawValue strings, the same form the reader looks up in
            // values().
            writer.value(value.language.rawValue)
            writer.name("visibility")
            writer.value(value.visibility.rawValue)
            writer.name("position")
            d_2.b.C(writer, customScalarAdapters, value.position)
            writer.name("itemRefs")
            // itemRefs is handed to ItemRefAdapter2, which writes __typename and then the
            // connection fields.
            d_2.c(ItemRefAdapter2, true).C(writer, customScalarAdapters, value.itemRefs)
        }
    }
}
