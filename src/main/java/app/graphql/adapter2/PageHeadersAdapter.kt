/*
 * Converts the pageHeaders wrapper to PageHeadersData and back. The nested object is passed to
 * EdgesWrapperAdapter wrapped by obj(false), which opens and closes that object around the
 * delegate in both directions.
 */
package app.graphql.adapter2

import app.graphql.operations.EdgesWrapper
import app.graphql.operations.PageHeadersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PageHeadersAdapter : Adapter<PageHeadersData> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeadersData {
        var pageHeaders: EdgesWrapper? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageHeaders = EdgesWrapperAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // pageHeaders is required and not nullable. If the key is absent, the !! throws instead of
        // returning an empty wrapper.
        return PageHeadersData(
                pageHeaders = pageHeaders!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageHeadersData) {
        writer.name("pageHeaders")
        EdgesWrapperAdapter.obj(false).toJson(writer, customScalarAdapters, value.pageHeaders)
    }

    private val RESPONSE_NAMES = listOf("pageHeaders")
}
