/*
 * Reads and writes a PageItemTwo as an object with a single required string id, leaving the
 * opening and closing of the object to the caller's obj() wrapper.
 */
package app.graphql.adapter2

import app.graphql.operations.PageItemTwo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdHolderAdapter : Adapter<PageItemTwo> {

    val RESPONSE_NAMES = listOf("id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageItemTwo) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageItemTwo {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The loop ends when selectName returns -1. If no id key was seen by then, !! throws
        // NullPointerException.
        return PageItemTwo(id!!)
    }
}
