/*
 * Reads and writes the JSON response of the page update mutation. Data covers the lone
 * "updatePage" field and hands its object to UpdatePage, wrapped by obj(true) so that object is
 * buffered. UpdatePage extracts "__typename", rewinds to the object's start, and has the BasicPage
 * fragment adapter read the object again. The order matters: the typename pass, then the rewind,
 * then the fragment read. Writing emits "__typename" before the fragment's fields, all in one
 * object.
 */
package cc.frontrow.creator.data.adapter

import cc.frontrow.creator.data.UpdatePageMutation
import cc.frontrow.creator.data.fragment.BasicPageImpl_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object UpdatePageMutation_ResponseAdapter {
    // Response adapter for the top-level "data" field
    object Data : Adapter<UpdatePageMutation.Data> {
        /**
         * selectName reports "updatePage" as 0, because that is its position in this list.
         */
        val RESPONSE_NAMES = listOf("updatePage")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageMutation.Data {
            var _updatePage: UpdatePageMutation.UpdatePage? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is what allows UpdatePage.fromJson to call rewind. It also opens
                    // and closes the nested JSON object around the inner adapter.
                    0 -> _updatePage = UpdatePage.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Throws a NullPointerException when the response had no "updatePage" field.
            return UpdatePageMutation.Data(
                updatePage = _updatePage!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePageMutation.Data) {
            writer.name("updatePage")
            UpdatePage.obj(true).toJson(writer, customScalarAdapters, value.updatePage)
        }
    }

    object UpdatePage : Adapter<UpdatePageMutation.UpdatePage> {
        val RESPONSE_NAMES = listOf("__typename")
        /**
         * Takes two passes over one object: a scan for "__typename", then a full read by the
         * fragment adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePageMutation.UpdatePage {
            var __typename: String? = null
            loop@while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> {
                        break@loop
                    }
                }
            }
            // Without this rewind, the fragment adapter would start reading after the last field
            // the loop looked at, instead of at the object's first field.
            reader.rewind()
            val basicPage = BasicPageImpl_ResponseAdapter.BasicPage.fromJson(reader, customScalarAdapters)
            return UpdatePageMutation.UpdatePage(
                __typename = __typename!!, basicPage = basicPage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePageMutation.UpdatePage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Continues the same JSON object with the fragment's fields. The enclosing braces come
            // from the obj wrapper used in Data.
            BasicPageImpl_ResponseAdapter.BasicPage.toJson(writer, customScalarAdapters, value.basicPage)
        }
    }

}
