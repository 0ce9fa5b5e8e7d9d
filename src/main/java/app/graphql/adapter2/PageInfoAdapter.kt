/*
 * Maps the cursor pagination block, a required hasNextPage flag and an optional endCursor string,
 * between JSON and CursorPageInfo field by field in both directions.
 */
package app.graphql.adapter2

import app.graphql.operations.CursorPageInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter : Adapter<CursorPageInfo> {
    val responseNames = listOf("hasNextPage", "endCursor")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CursorPageInfo) {
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }

    /**
     * Each index is matched separately, so the two fields may arrive in either order. The loop
     * ends on any index outside 0 and 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CursorPageInfo {
        var hasNextPage: Boolean? = null
        var endCursor: String? = null
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // hasNextPage must be present or the !! throws. endCursor stays null both when it is
        // absent and when its JSON value is null. For example, {"hasNextPage":false} gives
        // endCursor = null.
        return CursorPageInfo(hasNextPage = hasNextPage!!, endCursor = endCursor)
    }
}
