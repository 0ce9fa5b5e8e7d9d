/*
 * Converts PageItemContentType between constants and the raw enum strings exchanged with the
 * GraphQL server.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageItemContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageItemContentType_ResponseAdapter : Adapter<PageItemContentType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageItemContentType {
        val rawValue = reader.nextString()!!
        // A string equal to no rawValue becomes UNKNOWN__, so unlisted values do not abort
        // parsing; a null token throws through the !! above.
        return PageItemContentType.values().find { it.rawValue == rawValue } ?: PageItemContentType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageItemContentType) {
        // Emits rawValue verbatim.
        writer.value(value.rawValue)
    }
}
