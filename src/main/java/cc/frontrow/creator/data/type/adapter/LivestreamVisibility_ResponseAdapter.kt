/*
 * Reads and writes LivestreamVisibility as the raw enum string used in GraphQL JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.LivestreamVisibility
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamVisibility_ResponseAdapter : Adapter<LivestreamVisibility> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamVisibility {
        val rawValue = reader.nextString()!!
        // Each call scans a new values() array in declaration order; an input that matches no
        // rawValue, even by case alone, becomes UNKNOWN__, while a null token throws through the
        // !! on the line above.
        return LivestreamVisibility.values().find { it.rawValue == rawValue } ?: LivestreamVisibility.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamVisibility) {
        writer.value(value.rawValue)
    }
}
