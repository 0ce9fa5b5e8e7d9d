/*
 * Parses and writes a paged connection of page containers. It holds page info read through
 * ContentNodeAdapter, a nullable list of nullable edges read through EdgeAdapter2, and an integer
 * total count. The class is abstract and its work is done in companion functions, so callers use
 * PageConnectionAdapter.fromJson and toJson directly instead of an instance.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

abstract class PageConnectionAdapter() : Adapter<BasicPageContainerUnionConnection> {

    companion object {
        @JvmField
        val RESPONSE_NAMES = listOf("pageInfo", "edges", "totalCount")

        @JvmStatic
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicPageContainerUnionConnection {
            var pageInfo: PageInfo? = null
            var edges: List<PageEdge?>? = null
            var totalCount: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the pageInfo object, which lets its adapter rewind if it
                    // needs to.
                    0 -> pageInfo = ContentNodeAdapter.obj(true).fromJson(reader, customScalarAdapters)
                    // The wrappers apply from the inside out: each edge object may be null, the
                    // array holds the edges, and the whole array may be null or absent.
                    1 -> edges = EdgeAdapter2.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    2 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // pageInfo and totalCount are required; if either is missing, the !! throws
            // NullPointerException.
            return BasicPageContainerUnionConnection(
                    pageInfo = pageInfo!!,
                    edges = edges,
                    totalCount = totalCount!!
            )
        }

        @JvmStatic
        fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicPageContainerUnionConnection) {
            writer.name("pageInfo")
            ContentNodeAdapter.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)

            writer.name("edges")
            EdgeAdapter2.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)

            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

        }
    }
}
