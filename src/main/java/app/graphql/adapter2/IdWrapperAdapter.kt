/*
 * Converts a PageItemOne to and from a JSON object whose only field is a non-null string id,
 * written and read through StringAdapter.
 */
package app.graphql.adapter2

import app.graphql.operations.PageItemOne
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdWrapperAdapter : Adapter<PageItemOne> {

    val RESPONSE_NAMES = listOf("id")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageItemOne) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageItemOne {
        var id: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Reaching here without an id, because the key was never seen, makes !! throw
        // NullPointerException rather than build an empty item.
        return PageItemOne(id!!)
    }
}
