/*
 * Converts PlaylistLanguage to and from its GraphQL string form by comparing the JSON string with
 * every constant's rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PlaylistLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaylistLanguage_ResponseAdapter : Adapter<PlaylistLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistLanguage {
        // The `!!` throws when the reader yields null, so a null at this position fails decoding
        // instead of mapping to a constant.
        val rawValue = reader.nextString()!!
        // The match is exact and case-sensitive, and the first match wins; a string that matches
        // no constant becomes UNKNOWN__ instead of throwing.
        return PlaylistLanguage.values().find { it.rawValue == rawValue } ?: PlaylistLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistLanguage) {
        writer.value(value.rawValue)
    }
}
