/*
 * Describes the response shape of the updateChannelSubscription mutation as static Apollo compiled
 * selections. __root holds a single non-null updateChannelSubscription field of type
 * ChannelSubscription, driven by three operation variables. It nests the private
 * updateChannelSubscription list, which adds __typename and reuses BasicSubscriptionSelections
 * through a ChannelSubscription fragment, so this operation shares its subscription fields with
 * every other user of that fragment.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicSubscriptionSelections
import cc.frontrow.creator.data.type.ChannelSubscription
import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public object UpdateSubscriptionMutationSelections {
    /**
     * Has to be declared before __root, since __root embeds it while the object initializes top to
     * bottom. The fragment's only possible type is ChannelSubscription, so its fields apply only
     * when the returned __typename is exactly "ChannelSubscription".
     */
    private val updateChannelSubscription: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelSubscription",
            possibleTypes = listOf(
                "ChannelSubscription"
            )
        ).selections(
            selections = BasicSubscriptionSelections.__root
        ).build()
    )

    /**
     * Schema argument names map to operation variables: ChannelID reads $channelID, Input reads
     * $input and SubscriptionID reads $subscriptionID. The field is non-null, so a null
     * updateChannelSubscription is not a valid result for this shape.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateChannelSubscription",
            type = ChannelSubscription.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ).build(),
                CompiledArgument.Builder(
                    name = "Input",
                    value = CompiledVariable("input")
                ).build(),
                CompiledArgument.Builder(
                    name = "SubscriptionID",
                    value = CompiledVariable("subscriptionID")
                ).build()
            )
        ).selections(
            selections = updateChannelSubscription
        ).build()
    )
}
