/*
 * Converts the JSON response of the createPageItem mutation to CreatePageItemMutation.Data and
 * back. Data reads the one createPageItem field and passes its object to CreatePageItem through
 * obj(true), which buffers that object. CreatePageItem first picks out __typename, then rewinds to
 * the start of the same object so BasicPageItemImpl_ResponseAdapter can read the fragment's fields
 * from it. Writing follows the same nesting: Data names the field, and CreatePageItem writes
 * __typename and then the fragment.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.CreatePageItemMutation
import cc.frontrow.creator.data.fragment.BasicPageItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreatePageItemMutation_ResponseAdapter {
    object Data : Adapter<CreatePageItemMutation.Data> {
        val RESPONSE_NAMES = listOf("createPageItem")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePageItemMutation.Data {
            var createPageItem: CreatePageItemMutation.CreatePageItem? = null
            // Reads names until selectName returns an index outside RESPONSE_NAMES. If
            // createPageItem appears twice, the later value replaces the earlier one.
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> createPageItem = CreatePageItem.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The !! throws when createPageItem was absent or null, so such a response fails here
            // instead of producing a partial Data.
            return CreatePageItemMutation.Data(
                createPageItem = createPageItem!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePageItemMutation.Data) {
            writer.name("createPageItem")
            CreatePageItem.obj(true).toJson(writer, customScalarAdapters, value.createPageItem)
        }
    }

    object CreatePageItem : Adapter<CreatePageItemMutation.CreatePageItem> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePageItemMutation.CreatePageItem {
            var __typename: String? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Rewinding depends on the buffering from obj(true) in Data. The fragment adapter then
            // starts again at the first field of this object and sees all of its fields.
            reader.rewind()
            val basicPageItem = BasicPageItemImpl_ResponseAdapter.BasicPageItem.fromJson(reader, customScalarAdapters)
            return CreatePageItemMutation.CreatePageItem(
                __typename = __typename!!,
                basicPageItem = basicPageItem
            )
        }

        /**
         * The surrounding braces come from the obj wrapper in Data, so the fragment's fields go
         * into the same object as __typename.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePageItemMutation.CreatePageItem) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // fragment: BasicPageItem
            BasicPageItemImpl_ResponseAdapter.BasicPageItem.toJson(writer, customScalarAdapters, value.basicPageItem)
        }
    }
}
