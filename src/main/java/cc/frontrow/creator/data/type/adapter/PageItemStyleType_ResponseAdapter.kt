/*
 * Reads and writes PageItemStyleType as its raw GraphQL enum string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageItemStyleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemStyleType_ResponseAdapter : Adapter<PageItemStyleType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageItemStyleType {
        // The !! throws NullPointerException if the token yields null.
        val rawValue = reader.nextString()!!
        // Comparison against each rawValue is exact and case-sensitive, in declaration order; a
        // string that none carries maps to UNKNOWN__, so the response still parses.
        return PageItemStyleType.values().find { it.rawValue == rawValue } ?: PageItemStyleType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageItemStyleType) {
        // Writes rawValue as one JSON string.
        writer.value(value.rawValue)
    }
}
