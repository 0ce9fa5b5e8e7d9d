/*
 * Converts PageHeaderOverlayAlignment between Kotlin constants and raw GraphQL enum strings, for
 * responses and variables alike.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageHeaderOverlayAlignment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageHeaderOverlayAlignment_ResponseAdapter : Adapter<PageHeaderOverlayAlignment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageHeaderOverlayAlignment {
        // nextString() consumes one string token; !! throws NullPointerException when it returns
        // null.
        val rawValue = reader.nextString()!!
        // A string matching no constant's rawValue, including one that differs only in case, falls
        // back to UNKNOWN__.
        return PageHeaderOverlayAlignment.values().find { it.rawValue == rawValue } ?: PageHeaderOverlayAlignment.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageHeaderOverlayAlignment) {
        writer.value(value.rawValue)
    }
}
