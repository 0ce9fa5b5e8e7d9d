/*
 * Maps LivestreamStreamStatus to and from the raw enum string the GraphQL API sends and accepts.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.LivestreamStreamStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LivestreamStreamStatus_ResponseAdapter : Adapter<LivestreamStreamStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LivestreamStreamStatus {
        val rawValue = reader.nextString()!!
        // A string that equals no constant's rawValue falls back to UNKNOWN__ rather than
        // throwing, so only a null token, through the !! above, makes this read fail.
        return LivestreamStreamStatus.values().find { it.rawValue == rawValue } ?: LivestreamStreamStatus.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LivestreamStreamStatus) {
        // Emits rawValue as a single JSON string value.
        writer.value(value.rawValue)
    }
}
