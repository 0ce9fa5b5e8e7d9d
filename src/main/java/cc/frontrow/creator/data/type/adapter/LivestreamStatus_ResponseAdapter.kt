/*
 * Reads LivestreamStatus from response JSON and writes it into variables as its raw enum string.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.LivestreamStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamStatus_ResponseAdapter : Adapter<LivestreamStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamStatus {
        // A null token throws NullPointerException through the !!.
        val rawValue = reader.nextString()!!
        // Comparison is exact string equality against each constant's rawValue; no match returns
        // UNKNOWN__.
        return LivestreamStatus.values().find { it.rawValue == rawValue } ?: LivestreamStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamStatus) {
        // Writes the constant's rawValue verbatim as a JSON string.
        writer.value(value.rawValue)
    }
}
