/*
 * Converts a pagination info object between JSON and PageInfo. It has two required booleans and
 * two optional cursors of any JSON shape. fromJson gathers the four fields in any order, and
 * toJson writes them in RESPONSE_NAMES order.
 */
package app.graphql.adapter2

import app.graphql.operations.PageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter2 : Adapter<PageInfo> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: Any? = null
        var endCursor: Any? = null
        // This loop has no label. The plain break inside when leaves the while loop, just as
        // break@loop does in the other adapters.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // NullableAnyAdapter lets a cursor be JSON null. The edge cursor in EdgeAdapter2
                // uses AnyAdapter and is required.
                2 -> startCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Named arguments let the constructor order differ from the JSON order. Only the two
        // booleans are checked with !!, so either missing throws.
        return PageInfo(
            startCursor = startCursor,
            hasNextPage = hasNextPage!!,
            endCursor = endCursor,
            hasPreviousPage = hasPreviousPage!!
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: PageInfo
    ) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("startCursor")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startCursor)
        writer.name("endCursor")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    private val RESPONSE_NAMES = listOf("hasNextPage", "hasPreviousPage", "startCursor", "endCursor")
}
