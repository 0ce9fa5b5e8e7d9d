/*
 * Reads and writes ContentStatus as its raw GraphQL enum string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.ContentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ContentStatus_ResponseAdapter : Adapter<ContentStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentStatus {
        // nextString() consumes one JSON string token; !! turns a null result into a
        // NullPointerException.
        val rawValue = reader.nextString()!!
        // Matching is exact and case-sensitive, so a string that differs from a rawValue only in
        // case still maps to UNKNOWN__.
        return ContentStatus.values().find { it.rawValue == rawValue } ?: ContentStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentStatus) {
        writer.value(value.rawValue)
    }
}
