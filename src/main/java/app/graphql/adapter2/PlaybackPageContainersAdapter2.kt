/*
 * Converts PlaybackPageContainersData to and from JSON through a single playbackPageContainers
 * field, whose value is handled by an adapter built around PrimaryContainersAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operations.PlaybackPageContainers
import app.graphql.operations.PlaybackPageContainersData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2

object PlaybackPageContainersAdapter2 : Adapter<PlaybackPageContainersData> {
    val RESPONSE_NAMES = listOf("playbackPageContainers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackPageContainersData {
        var playbackPageContainers: PlaybackPageContainers? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The same adapter chain is built here and in toJson, so the field is read and
                // written in one shape.
                0 -> playbackPageContainers = d_2.b(d_2.c(PrimaryContainersAdapter, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // There is no !! here, so if the field never appears, PlaybackPageContainersData gets
        // null.
        return PlaybackPageContainersData(playbackPageContainers)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackPageContainersData) {
        writer.name("playbackPageContainers")
        // The name is written first, and the adapter chain then writes only the value.
        d_2.b(d_2.c(PrimaryContainersAdapter, false)).toJson(writer, customScalarAdapters, value.playbackPageContainers)
    }
}
