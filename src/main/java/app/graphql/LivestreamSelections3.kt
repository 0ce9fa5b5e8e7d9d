/*
 * Selects a livestream's access flags for a given channel and livestream. The field arguments are
 * capitalised, ChannelID and LivestreamID, while the operation variables they read stay
 * lower-case.
 */
package app.graphql

import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.LivestreamType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object LivestreamSelections3 {
    /**
     * hasChatAccess and hasAccess are always present, while the two subscription IDs may be null.
     * This list is declared above livestream so that it is already set when livestream's
     * initialiser reads it.
     */
    val __access = listOf(
        CompiledField.Builder(
            "hasChatAccess",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            "hasAccess",
            type = BooleanType.type.notNull()
        ).build(),
        CompiledField.Builder(
            "subscriptionID",
            type = IdType.type
        ).build(),
        CompiledField.Builder(
            "chatSubscriptionID",
            type = IdType.type
        ).build(),
    )

    val livestream = listOf(
        CompiledField.Builder(
            "livestream",
            type = LivestreamType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "ChannelID",
                    CompiledVariable("channelID"),
                ),
                CompiledArgument(
                    "LivestreamID",
                    CompiledVariable("livestreamID")
                )
            )
        ).selections(__access)
            .build()
    )
}
