/*
 * Maps the page-item update mutation's JSON response to and from UpdatePageItemMutation's model
 * types. Data reads or writes "updatePageItem" and delegates its object to UpdatePageItem, wrapped
 * by obj(true) so the reader is buffered. UpdatePageItem first picks out "__typename", rewinds,
 * and then has the BasicPageItem fragment adapter parse the whole object a second time. Both
 * results go into one UpdatePageItem. Serialization writes "__typename" and then the fragment
 * fields into the same JSON object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdatePageItemMutation
import cc.frontrow.creator.data.fragment.BasicPageItemImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdatePageItemMutation_ResponseAdapter {
    // Response adapter for the top-level "data" field
    object Data : Adapter<UpdatePageItemMutation.Data> {
        /**
         * The when below relies on each index matching this list's order: "updatePageItem" is
         * index 0.
         */
        val RESPONSE_NAMES = listOf("updatePageItem")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageItemMutation.Data {
            var _updatePageItem: UpdatePageItemMutation.UpdatePageItem? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The buffered wrapper lets UpdatePageItem.fromJson rewind within this object.
                    // Without it, the rewind in that method could not replay the fields.
                    0 -> _updatePageItem = UpdatePageItem.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // A missing "updatePageItem" field leaves the variable null, so the !! throws rather
            // than returning partial data.
            return UpdatePageItemMutation.Data(updatePageItem = _updatePageItem!!)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePageItemMutation.Data) {
            writer.name("updatePageItem")
            UpdatePageItem.obj(true).toJson(writer, customScalarAdapters, value.updatePageItem)
        }
    }

    object UpdatePageItem : Adapter<UpdatePageItemMutation.UpdatePageItem> {
        val RESPONSE_NAMES = listOf("__typename")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageItemMutation.UpdatePageItem {
            var __typename: String? = null
            // The loop ends as soon as selectName yields anything other than 0.
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // Returns to the object's first field so BasicPageItem reads the complete object from
            // the start, not just what follows "__typename".
            reader.rewind()
            val basicPageItem = BasicPageItemImpl_ResponseAdapter.BasicPageItem.fromJson(reader, customScalarAdapters)
            return UpdatePageItemMutation.UpdatePageItem(
                __typename = __typename!!, basicPageItem = basicPageItem
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePageItemMutation.UpdatePageItem) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its own fields after "__typename" inside the object
            // opened by the obj wrapper in Data.
            BasicPageItemImpl_ResponseAdapter.BasicPageItem.toJson(writer, customScalarAdapters, value.basicPageItem)
        }
    }

}
