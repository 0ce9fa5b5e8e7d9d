/*
 * Translates PodcastState between the GraphQL string and the enum, using rawValue in both
 * directions.
 */
package cc.frontrow.creator.data.type.adapter

import cc.frontrow.creator.data.type.PodcastState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PodcastState_ResponseAdapter : Adapter<PodcastState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PodcastState {
        // A null from the reader fails here through `!!`.
        val rawValue = reader.nextString()!!
        // Takes the first constant whose rawValue equals the input exactly, otherwise UNKNOWN__.
        // Unlisted strings therefore decode without throwing, but their text is lost.
        return PodcastState.values().find { it.rawValue == rawValue } ?: PodcastState.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PodcastState) {
        writer.value(value.rawValue)
    }
}
