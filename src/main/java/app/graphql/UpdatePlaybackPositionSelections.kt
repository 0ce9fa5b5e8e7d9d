/*
 * Declares the updateContentPlaybackPosition field, which passes three variables through and
 * expects a non-null Boolean back.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selections for the updateContentPlaybackPosition field.
 * This updates the playback position for content.
 */
object UpdatePlaybackPositionSelections {

    /**
     * The argument names are capitalized, while the variables they read are not. For example,
     * PlaybackPosition reads the variable position, not playbackPosition. The operation must
     * define contentID, contentType and position.
     */
    val updatePlaybackPositionSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "updateContentPlaybackPosition",
            type = BooleanType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "ContentID",
                    CompiledVariable("contentID")
                ),
                CompiledArgument(
                    "ContentType",
                    CompiledVariable("contentType")
                ),
                CompiledArgument(
                    "PlaybackPosition",
                    CompiledVariable("position")
                )
            )
        ).build()
    )
}
