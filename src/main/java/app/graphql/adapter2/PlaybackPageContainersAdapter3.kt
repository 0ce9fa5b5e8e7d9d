/*
 * Converts PlaybackPageContainers to and from an object with one key, playbackPageContainers,
 * whose value is a nested object read and written by SecondaryContainersAdapter. The Kotlin
 * property is named containers while the JSON key stays playbackPageContainers, so renaming one
 * does not rename the other.
 */
package app.graphql.adapter2

import app.graphql.operations.PlaybackPageContainers
import app.graphql.operations.SecondaryContainers
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PlaybackPageContainersAdapter3 : Adapter<PlaybackPageContainers> {

    val RESPONSE_NAMES = listOf("playbackPageContainers")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaybackPageContainers) {
        writer.name("playbackPageContainers")
        SecondaryContainersAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.containers)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaybackPageContainers {
        var containers: SecondaryContainers? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> containers = SecondaryContainersAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The containers field is optional: both a missing key and a JSON null leave it null
        // without throwing.
        return PlaybackPageContainers(containers)
    }
}
