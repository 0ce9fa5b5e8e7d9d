/*
 * Converts PageContainerLanguage between Kotlin constants and the raw enum strings in GraphQL
 * JSON.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PageContainerLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageContainerLanguage_ResponseAdapter : Adapter<PageContainerLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageContainerLanguage {
        val rawValue = reader.nextString()!!
        // Matching is exact and case-sensitive over values() in declaration order; a string
        // matching no rawValue yields UNKNOWN__, and a null token throws through the !! on the
        // previous line.
        return PageContainerLanguage.values().find { it.rawValue == rawValue } ?: PageContainerLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageContainerLanguage) {
        // Writes rawValue unchanged.
        writer.value(value.rawValue)
    }
}
