/*
 * Converts UserLanguage between its GraphQL string and the enum by comparing the string with each
 * constant's rawValue.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.UserLanguage
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserLanguage_ResponseAdapter : Adapter<UserLanguage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserLanguage {
        // A null from the reader throws through `!!`.
        val rawValue = reader.nextString()!!
        // The comparison is exact and case-sensitive. Anything unmatched becomes UNKNOWN__, which
        // lets decoding continue when the server sends a value this enum does not list.
        return UserLanguage.values().find { it.rawValue == rawValue } ?: UserLanguage.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserLanguage) {
        writer.value(value.rawValue)
    }
}
