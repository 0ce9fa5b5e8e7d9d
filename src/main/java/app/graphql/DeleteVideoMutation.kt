/*
 * Describes the deleteVideo mutation field, which takes ChannelID and VideoID from the channelID
 * and videoID variables and returns a non-null Boolean.
 */
package app.graphql

import app.graphql.types.BooleanType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object DeleteVideoMutation {
    /**
     * A scalar result has no sub-fields, so unlike the query objects this field calls only
     * arguments() before build().
     */
    val deleteVideoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "deleteVideo",
            type = BooleanType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ),
                CompiledArgument(
                    name = "VideoID",
                    value = CompiledVariable("videoID")
                )
            )
        ).build()
    )
}
