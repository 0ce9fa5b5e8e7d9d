/*
 * Compiled selection tree of the UpdateShort mutation, with __root as its entry point. Its three
 * arguments are bound to the operation variables channelID, input and videoID, so the mutation
 * must declare variables with exactly those names.
 */
package app.graphql

import app.graphql.types.IdType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the UpdateShort mutation: `updateVideo(ChannelID, VideoID, Input) { id }`.
 */
object UpdateShortSelections {
    /**
     * Private, because only __root refers to it; the mutation asks back nothing but the non-null
     * id.
     */
    private val updateVideo: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdType.type.notNull()).build(),
    )

    /**
     * The arguments are listed alphabetically by argument name.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("updateVideo", VideoType.type.notNull())
            .arguments(listOf(
                CompiledArgument("ChannelID", CompiledVariable("channelID")),
                CompiledArgument("Input", CompiledVariable("input")),
                CompiledArgument("VideoID", CompiledVariable("videoID")),
            ))
            .selections(updateVideo)
            .build(),
    )
}
