/*
 * Reads PageContainerData by decoding the required "pageContainer" object through
 * PageContainerUnionAdapter, and writes it back through the same adapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PageContainer
import app.graphql.operations.PageContainerData

object PageContainerAdapter : com.apollographql.apollo3.api.Adapter<PageContainerData> {
    val RESPONSE_NAMES = listOf("pageContainer")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): PageContainerData {
        var _pageContainer: PageContainer? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    _pageContainer = PageContainerUnionAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The !! throws NullPointerException when "pageContainer" is missing.
        return PageContainerData(
            pageContainer = _pageContainer!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: PageContainerData,
    ) {
        writer.name("pageContainer")
        PageContainerUnionAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageContainer)
    }
}
