/*
 * Maps pagination info to PageInfo2. "hasNextPage" is a required boolean. "endCursor" is kept
 * without a fixed type, so whatever JSON value arrives is passed through on both read and write.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PageInfo2

object PageInfoAdapter3 : com.apollographql.apollo3.api.Adapter<PageInfo2> {
    val RESPONSE_NAMES = listOf("hasNextPage",
            "endCursor")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
    ): PageInfo2 {
        var _hasNextPage: Boolean? = null
        // The type is Any? because NullableAnyAdapter accepts any JSON value (string, number, map,
        // list or null) and returns it as a plain Kotlin value.
        var _endCursor: Any? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    _hasNextPage = com.apollographql.apollo3.api.BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    _endCursor = com.apollographql.apollo3.api.NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Named arguments make the order here independent of the read order. A missing hasNextPage
        // throws at the !!, while a missing endCursor stays null.
        return PageInfo2(
            endCursor = _endCursor,
            hasNextPage = _hasNextPage!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters,
        value: PageInfo2,
    ) {
        writer.name("hasNextPage")
        com.apollographql.apollo3.api.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("endCursor")
        com.apollographql.apollo3.api.NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
}
