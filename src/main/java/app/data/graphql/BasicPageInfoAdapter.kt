/*
 * Decodes and encodes a page-info object as a BasicPageInfo. The reader walks the keys of an
 * object that is already open, storing each recognised value by its index in fieldNames, and
 * builds the result once selectName stops matching. The writer emits the same four keys in a fixed
 * order. Neither method opens or closes the object, so the caller must do that around them.
 */
package app.data.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

abstract class BasicPageInfoAdapter : Adapter<BasicPageInfo> {
    companion object {
        /**
         * Order matters: each position is the number that the when branches in readBasicPageInfo
         * test for.
         */
        val fieldNames = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

        fun readBasicPageInfo(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BasicPageInfo {
            var startCursor: Any? = null
            var endCursor: Any? = null
            var hasNextPage: Boolean? = null
            var hasPreviousPage: Boolean? = null
            while (true) {
                // Keys may arrive in any order. Both flags must have been seen before the loop
                // ends, or the !! below throws; cursors that never appear stay null.
                when (reader.selectName(fieldNames)) {
                    0 -> startCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> endCursor = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    3 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters) as Boolean?
                    else -> return BasicPageInfo(
                        startCursor = startCursor,
                        endCursor = endCursor,
                        hasNextPage = hasNextPage!!,
                        hasPreviousPage = hasPreviousPage!!,
                    )
                }
            }
        }

        /**
         * The cursors go through NullableAnyAdapter, so a null cursor is written as a JSON null.
         */
        fun writeBasicPageInfo(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BasicPageInfo) {
            writer.name("startCursor")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            writer.name("endCursor")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("hasPreviousPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        }
    }
}
