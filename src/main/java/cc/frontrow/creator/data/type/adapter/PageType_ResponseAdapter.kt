/*
 * Converts PageType between Kotlin constants and raw GraphQL enum strings.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageType_ResponseAdapter : Adapter<PageType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageType {
        val rawValue = reader.nextString()!!
        // An unlisted string maps to UNKNOWN__ rather than failing; a null token throws
        // NullPointerException through the !! above.
        return PageType.values().find { it.rawValue == rawValue } ?: PageType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageType) {
        // Writes rawValue unchanged.
        writer.value(value.rawValue)
    }
}
