/*
 * Handles PodcastStyleType in GraphQL JSON, where the value travels as the constant's rawValue
 * string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PodcastStyleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastStyleType_ResponseAdapter : Adapter<PodcastStyleType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastStyleType {
        // A null from the reader throws here because of `!!`.
        val rawValue = reader.nextString()!!
        // Case-sensitive lookup by rawValue. Unmatched input yields UNKNOWN__.
        return PodcastStyleType.values().find { it.rawValue == rawValue } ?: PodcastStyleType.UNKNOWN__
    }

    /**
     * Writes rawValue unchanged, so a constant decoded from a string encodes back to that same
     * string. UNKNOWN__ writes its own rawValue.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastStyleType) {
        writer.value(value.rawValue)
    }
}
