package app.graphql.adapter2

import app.graphql.operations.InAppMessage2
import app.graphql.operations.PlayerElementsForContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.d_2
import Z5.e_2
import Z5.f

/**
 * Adapter for PlayerElementsForContent, with three required scalars and an optional object.
 */
object PlaybackInputAdapter : Adapter<PlayerElementsForContent> {
    /**
     * The order of this list fixes the indices 0 to 3 used in fromJson; reordering it without
     * changing the when branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "playbackPosition", "showOnce", "inAppMessage")

    override fun toJson(
        writer: f,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerElementsForContent
    ) {
        writer.I0("id")
        d_2.a.toJson(writer, customScalarAdapters, value.id)
        writer.I0("playbackPosition")
        d_2.b.toJson(writer, customScalarAdapters, value.playbackPosition)
        writer.I0("showOnce")
        d_2.c.toJson(writer, customScalarAdapters, value.showOnce)
        writer.I0("inAppMessage")
        // The outer d_2.b wraps the object adapter, so inAppMessage may be null here.
        d_2.b(d_2.c(OwnerNodeAdapter, true)).toJson(writer, customScalarAdapters, value.inAppMessage)
    }

    override fun fromJson(reader: e_2, customScalarAdapters: CustomScalarAdapters): PlayerElementsForContent {
        
        var id: String? = null
        var playbackPosition: Int? = null
        var showOnce: Boolean? = null
        var inAppMessage: InAppMessage2? = null
        while(true) {
            // The fields may arrive in any order, because each branch matches by index rather than
            // by position in the stream.
            when (reader.y0(RESPONSE_NAMES)) {
                0 -> id = d_2.a.fromJson(reader, customScalarAdapters)
                1 -> playbackPosition = d_2.b.fromJson(reader, customScalarAdapters)
                2 -> showOnce = d_2.c.fromJson(reader, customScalarAdapters)
                3 -> inAppMessage = d_2.b(d_2.c(OwnerNodeAdapter, true)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // id, playbackPosition and showOnce must be present or !! throws; inAppMessage may stay
        // null.
        return PlayerElementsForContent(
            id = id!!,
            playbackPosition = playbackPosition!!,
            showOnce = showOnce!!,
            inAppMessage = inAppMessage
        )
    }
}
