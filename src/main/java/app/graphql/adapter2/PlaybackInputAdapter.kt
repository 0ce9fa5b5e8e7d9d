/*
 * Reads and writes PlayerElementsForContent, which has a required id, playbackPosition and
 * showOnce, and an optional inAppMessage object handled by OwnerNodeAdapter. RESPONSE_NAMES fixes
 * the index selectName gives each field, from 0 for id to 3 for inAppMessage. The when branches in
 * fromJson follow that order, so adding or reordering a name means updating both. toJson writes
 * the four fields under the same names.
 */
package app.graphql.adapter2

import app.graphql.operations.InAppMessage2
import app.graphql.operations.PlayerElementsForContent
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlaybackInputAdapter : Adapter<PlayerElementsForContent> {
    val RESPONSE_NAMES: List<String> = listOf("id", "playbackPosition", "showOnce", "inAppMessage")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PlayerElementsForContent
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("playbackPosition")
        // playbackPosition goes through IntAdapter, so its value must fit a Kotlin Int.
        IntAdapter.toJson(writer, customScalarAdapters, value.playbackPosition)
        writer.name("showOnce")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showOnce)
        writer.name("inAppMessage")
        // The outer IntAdapter wraps the object adapter, so inAppMessage may be null here.
        OwnerNodeAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.inAppMessage)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerElementsForContent {
        
        var id: String? = null
        var playbackPosition: Int? = null
        var showOnce: Boolean? = null
        // Of the four fields, only inAppMessage may end up null. It stays null both for an
        // explicit JSON null and for a missing field.
        var inAppMessage: InAppMessage2? = null
        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> playbackPosition = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> showOnce = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // obj(true) buffers the nested object, and nullable lets a JSON null leave
                // inAppMessage null instead of failing.
                3 -> inAppMessage = OwnerNodeAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The first three fields use !!, so a response lacking id, playbackPosition or showOnce
        // throws a NullPointerException instead of building a partial object.
        return PlayerElementsForContent(
            id = id!!,
            playbackPosition = playbackPosition!!,
            showOnce = showOnce!!,
            inAppMessage = inAppMessage
        )
    }
}
