/*
 * Converts a paging connection object into Search. "pageInfo" is a required nested object read by
 * PageInfoAdapter3, and "edges" is an optional array of optional objects read by EdgeAdapter2.
 * Writing emits the two fields in that order, using the same adapter chains.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.Edge
import app.graphql.operations.PageInfo2
import app.graphql.operations.Search

object PageConnectionAdapter : com.apollographql.apollo3.api.Adapter<Search> {
    val RESPONSE_NAMES = listOf("pageInfo",
            "edges")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): Search {
        var _pageInfo: PageInfo2? = null
        var _edges: List<Edge?>? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    _pageInfo = PageInfoAdapter3.obj(false).fromJson(reader, customScalarAdapters)
                1 ->
                    _edges = EdgeAdapter2.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // pageInfo is mandatory, and its !! throws if the key never appeared. A missing edges key
        // just leaves edges null.
        return Search(
            pageInfo = _pageInfo!!,
            edges = _edges
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: Search,
    ) {
        writer.name("pageInfo")
        PageInfoAdapter3.obj(false).toJson(writer, customScalarAdapters, value.pageInfo)
        writer.name("edges")
        EdgeAdapter2.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
}
