/*
 * Produces PageItem by reading one JSON object twice. The first pass takes its "__typename"
 * string, and after a rewind BasicPageItemAdapter reads the whole object again. Writing mirrors
 * this: it emits __typename and then lets the same fragment adapter write with the same writer.
 */
package app.graphql.adapter2

import app.data.graphql.BasicPageItemAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PageItem

object PageItemAdapter : com.apollographql.apollo3.api.Adapter<PageItem> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): PageItem {
        var typename: String? = null
        loop@ while (true) {
            // During this first pass, selectName skips every key other than __typename.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = com.apollographql.apollo3.api.StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Rewind so the fragment adapter reads the same object again.
        reader.rewind()
        // The fragment adapter starts again from the object's first key. The rewind above needs a
        // reader that supports it, such as the buffered reader that obj(true) supplies.
        val basicPageItem = BasicPageItemAdapter.fromJson(reader, customScalarAdapters)
        // The !! throws NullPointerException if the object had no __typename.
        return PageItem(
            __typename = typename!!,
            basicPageItem = basicPageItem
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: PageItem,
    ) {
        writer.name("__typename")
        com.apollographql.apollo3.api.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name() is written before this call, so the fragment's fields go into the same object,
        // directly after __typename.
        BasicPageItemAdapter.toJson(writer, customScalarAdapters, value.basicPageItem)
    }
}
