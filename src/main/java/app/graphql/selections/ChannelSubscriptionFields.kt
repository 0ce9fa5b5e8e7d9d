/*
 * Declares the fields read for a ChannelSubscription object as a flat Apollo selection list of
 * scalar and enum leaves, with no nested objects or fragments. Every field is wrapped in notNull,
 * so a response missing any of them does not fit this shape. VideoFields reuses this list inside
 * its ChannelSubscription inline fragment, so edits here also change what a video's subscription
 * selects.
 */
package app.graphql.selections

import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import cc.frontrow.creator.data.type.ChannelSubscriptionCurrency
import cc.frontrow.creator.data.type.ChannelSubscriptionVisibility
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object ChannelSubscriptionFields {

    /**
     * The two enum types come from the generated data.type package, while price and annualPrice
     * are both plain non-null Int fields.
     */
    val fields: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id", type = IdType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "title", type = StringType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "description", type = StringType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "level", type = IntType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "price", type = IntType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "color", type = StringType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "visibility", type = ChannelSubscriptionVisibility.type.notNull()
        ).build(), CompiledField.Builder(
            name = "currency", type = ChannelSubscriptionCurrency.type.notNull()
        ).build(), CompiledField.Builder(
            name = "annualPrice", type = IntType.type.notNull()
        ).build(), CompiledField.Builder(
            name = "featured", type = BooleanType.type.notNull()
        ).build()
    )
}
