/*
 * Holds the same two compiled lists as LevelSubscriptionFragment, but built as separate instances,
 * so a change here does not reach that object. The lists describe a nullable title and a nullable
 * subscription whose id and level are non-null.
 */
package app.graphql.selections

import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object LevelSubscriptionSelections {
    val levelFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "level",
            type = IntType.type.notNull(),
        ).build(),
    )

    /**
     * Relies on levelFields being initialized first within the object. A response with
     * subscription = null fits this selection, but a present subscription needs both id and level.
     */
    val titleSubscriptionFields: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "title",
            type = StringType.type,
        ).build(),
        CompiledField.Builder(
            name = "subscription",
            type = ChannelSubscriptionType.channelSubscriptionType,
        ).selections(
            selections = levelFields,
        ).build(),
    )
}
