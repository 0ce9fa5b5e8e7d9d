/*
 * Reads and writes Platform as its raw GraphQL enum string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.Platform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object Platform_ResponseAdapter : Adapter<Platform> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
        val rawValue = reader.nextString()!!
        // Matching is exact over values() in declaration order; an unmatched string yields
        // UNKNOWN__, and a null token throws through the !! on the line above.
        return Platform.values().find { it.rawValue == rawValue } ?: Platform.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Platform) {
        // Emits rawValue verbatim.
        writer.value(value.rawValue)
    }
}
