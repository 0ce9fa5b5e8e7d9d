/*
 * Holds the compiled fields that a ChannelSubscription selection set uses when it selects this
 * fragment.
 */
package app.graphql.selections

import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Fields of the ContentTier fragment on ChannelSubscription: id, title and level.
 */
object ChannelSubscriptionSelections {
    /**
     * Each field is wrapped in notNull(), which marks it as non-null in the schema rather than
     * optional.
     */
    val channelSubscriptionFields: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdType.type.notNull()).build(),
        CompiledField.Builder(name = "title", type = StringType.type.notNull()).build(),
        CompiledField.Builder(name = "level", type = IntType.type.notNull()).build(),
    )
}
