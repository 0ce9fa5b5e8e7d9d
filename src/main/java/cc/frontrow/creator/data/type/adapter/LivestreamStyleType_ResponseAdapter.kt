/*
 * Converts LivestreamStyleType between its constants and raw GraphQL enum strings.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.LivestreamStyleType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamStyleType_ResponseAdapter : Adapter<LivestreamStyleType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamStyleType {
        // The !! makes a JSON null fail here with NullPointerException instead of producing a
        // value.
        val rawValue = reader.nextString()!!
        // find returns the first constant whose rawValue equals the input; when none does,
        // UNKNOWN__ keeps the parse going.
        return LivestreamStyleType.values().find { it.rawValue == rawValue } ?: LivestreamStyleType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamStyleType) {
        writer.value(value.rawValue)
    }
}
