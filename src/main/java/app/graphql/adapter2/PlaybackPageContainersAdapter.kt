/*
 * Wraps the optional "playbackPageContainers" object into PlaybackPageContainers and back. The
 * inner object goes to PageContainersAdapter2, which reads its two container arrays, so this
 * adapter is the outer step of that path.
 */
package app.graphql.adapter2

import app.graphql.operations.PlaybackPageContainers
import app.graphql.operations.PlaybackPageContainers2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlaybackPageContainersAdapter: Adapter<PlaybackPageContainers> {
    val RESPONSE_NAMES = listOf("playbackPageContainers")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): PlaybackPageContainers {
        var playbackPageContainers: PlaybackPageContainers2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(false) opens and closes the nested object around
                // PageContainersAdapter2.fromJson without buffering it; nullable() accepts a JSON
                // null.
                0 -> playbackPageContainers =
                    PageContainersAdapter2.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent field gives a result whose playbackPageContainers is null, unlike the required
        // field in ChannelSubscriptionBenefitsAdapter.
        return PlaybackPageContainers(playbackPageContainers)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlaybackPageContainers,
    ) {
        writer.name("playbackPageContainers")
        PageContainersAdapter2.obj(false).nullable()
            .toJson(writer, customScalarAdapters, value.playbackPageContainers)
    }
}
