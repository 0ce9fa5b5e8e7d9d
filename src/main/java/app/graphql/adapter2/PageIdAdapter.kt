/*
 * Holds companion helpers that read and write OnTriggerPage, whose only field is the string
 * "pageID"; the abstract class adds no members of its own.
 */
package app.graphql.adapter2

import app.graphql.operations.OnTriggerPage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class PageIdAdapter : Adapter<OnTriggerPage> {

    companion object {
        val RESPONSE_NAMES = listOf("pageID")

        /**
         * Expects the reader to be inside an already opened object and stops at its end; an absent
         * pageID makes !! throw NullPointerException.
         */
        fun readPageId(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTriggerPage {
            var pageId: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pageId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return OnTriggerPage(pageId!!)
        }

        /**
         * Writes only the field, not the surrounding braces, so the caller must open and close the
         * object.
         */
        fun writePageId(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTriggerPage) {
            writer.name("pageID")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageID)
        }
    }
}
