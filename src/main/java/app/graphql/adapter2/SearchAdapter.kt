/*
 * Reads the search object of a response into SearchResponseData and delegates its contents to
 * PageConnectionAdapter. toJson writes it back through the same adapter.
 */
package app.graphql.adapter2

import app.graphql.operations.Search
import app.graphql.operations.SearchResponseData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SearchAdapter : Adapter<SearchResponseData> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchResponseData {
        var search: Search? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There is no nullable() wrapper, so a JSON null search is not turned into null.
                0 -> search = PageConnectionAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! throws when the search field was absent, so every SearchResponseData built here
        // holds a Search.
        return SearchResponseData(
            search = search!!,
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: SearchResponseData
    ) {
        writer.name("search")
        PageConnectionAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
    }

    private val RESPONSE_NAMES = listOf("search")
}
