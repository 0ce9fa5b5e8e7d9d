/*
 * Builds two compiled selection lists, where the subscription field in titleSubscriptionFields
 * nests levelFields beneath it. The result is a shape such as title plus subscription { id level
 * }.
 */
package app.graphql.selections

import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.notNull

object LevelSubscriptionFragment {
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
     * levelFields is declared above, so it is already built when this list reads it. The
     * subscription field itself is nullable, though its id and level are not.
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
