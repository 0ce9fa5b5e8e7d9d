/*
 * Converts a ChatMessageHistory to and from a paging connection object that holds edges and
 * pageInfo. Edges go through PageEdgeAdapter and the page info through PageInfoAdapter, each
 * wrapped in obj() so that the nested objects are opened and closed here.
 */
package app.graphql.adapter2

import app.graphql.operations.ChatMessageHistory
import app.graphql.operations.CursorPageInfo
import app.graphql.operations.PageEdge
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageConnectionAdapter2 : Adapter<ChatMessageHistory> {

    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatMessageHistory) {
        writer.name("edges")
        // From the inside out the chain is edge object, nullable edge, array, then nullable array.
        // So edges may be null, and [null, {...}] gives a two-item list whose first entry is null.
        PageEdgeAdapter.obj()
            .nullable()
            .list()
            .nullable()
            .toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        PageInfoAdapter.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageHistory {
        var edges: List<PageEdge?>? = null
        var pageInfo: CursorPageInfo? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> edges = PageEdgeAdapter.obj()
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> pageInfo = PageInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // pageInfo is required and throws through !! when missing, while edges is passed on as
        // read, including null.
        return ChatMessageHistory(edges, pageInfo!!)
    }
}
