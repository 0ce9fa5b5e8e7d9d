/*
 * Reads and writes TagLanguage as its GraphQL enum string, matched exactly against each constant's
 * rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.TagLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TagLanguage_ResponseAdapter : Adapter<TagLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagLanguage {
        // `!!` makes a null from the reader throw here.
        val rawValue = reader.nextString()!!
        // First exact match wins. An unmatched string decodes to UNKNOWN__ instead of throwing, so
        // unfamiliar values from the server do not stop decoding.
        return TagLanguage.values().find { it.rawValue == rawValue } ?: TagLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TagLanguage) {
        writer.value(value.rawValue)
    }
}
