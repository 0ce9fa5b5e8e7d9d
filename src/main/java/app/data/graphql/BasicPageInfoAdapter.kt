package app.data.graphql

import com.apollographql.apollo3.api.a_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.y_2
import json.JsonReader2
import json.JsonWriter2

/**
 * Reads and writes pagination info; both booleans are required.
 */
abstract class BasicPageInfoAdapter : a_2 {
    companion object {
        /**
         * The positions here are the selectName indices used in readBasicPageInfo.
         */
        val fieldNames = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

        /**
         * Returns on the first index outside 0..3; a missing hasNextPage or hasPreviousPage throws
         * on !!.
         */
        fun readBasicPageInfo(reader: JsonReader2, customScalarAdapters: y_2): BasicPageInfo {
            var startCursor: Any? = null
            var endCursor: Any? = null
            var hasNextPage: Boolean? = null
            var hasPreviousPage: Boolean? = null
            while (true) {
                when (reader.selectName(fieldNames)) {
                    // Cursors are read with the untyped adapter, so whatever JSON type the server
                    // sends is kept as is.
                    0 -> startCursor = d_2.h.g(reader, customScalarAdapters)
                    1 -> endCursor = d_2.h.g(reader, customScalarAdapters)
                    2 -> hasNextPage = d_2.c.g(reader, customScalarAdapters) as Boolean?
                    3 -> hasPreviousPage = d_2.c.g(reader, customScalarAdapters) as Boolean?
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
         * Writes fields in fieldNames order, with null cursors written as explicit nulls.
         */
        fun writeBasicPageInfo(writer: JsonWriter2, customScalarAdapters: y_2, value: BasicPageInfo) {
            writer.name("startCursor")
            d_2.h.C(writer, customScalarAdapters, value.startCursor)
            writer.name("endCursor")
            d_2.h.C(writer, customScalarAdapters, value.endCursor)
            writer.name("hasNextPage")
            d_2.c.C(writer, customScalarAdapters, value.hasNextPage)
            writer.name("hasPreviousPage")
            d_2.c.C(writer, customScalarAdapters, value.hasPreviousPage)
        }
    }
}
