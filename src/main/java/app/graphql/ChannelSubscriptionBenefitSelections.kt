/*
 * Selects a channel's subscription benefits for the channelID variable. The path runs from the
 * connection through edges and node to a ChannelSubscriptionBenefit fragment, whose fields are
 * defined in the same-named object in app.graphql.selections. The lists are declared leaf-first so
 * that each one is initialized before the list that embeds it.
 */
package app.graphql

import app.graphql.types.ChannelSubscriptionBenefitConnectionType
import app.graphql.types.ChannelSubscriptionBenefitEdgeType
import app.graphql.types.ChannelSubscriptionBenefitType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

/**
 * GraphQL selections for channel subscription benefits.
 * This includes subscription benefits for a channel.
 */
object ChannelSubscriptionBenefitSelections {

    /**
     * __typename is paired with the fragment so the ChannelSubscriptionBenefit type condition can
     * be checked. The full package name is needed because the bare name resolves to this object.
     */
    val benefitTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelSubscriptionBenefit",
            possibleTypes = listOf("ChannelSubscriptionBenefit")
        ).selections(app.graphql.selections.ChannelSubscriptionBenefitSelections.benefitSelections).build()
    )

    /**
     * node is nullable, so an edge can arrive without a benefit.
     */
    val benefitNodeSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "node",
            type = ChannelSubscriptionBenefitType.channelSubscriptionBenefitType
        ).selections(benefitTypeSelections).build()
    )

    /**
     * edges is a nullable list with nullable entries.
     */
    val benefitEdgesSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = ChannelSubscriptionBenefitEdgeType.channelSubscriptionBenefitEdgeType
                .list()
        ).selections(benefitNodeSelections).build()
    )

    /**
     * The connection itself is non-null. Its only argument is the channelID variable, which the
     * operation must define.
     */
    val subscriptionBenefitsSelections: List<CompiledField> = listOf(
        CompiledField.Builder(
            name = "channelSubscriptionBenefits",
            type = ChannelSubscriptionBenefitConnectionType.channelSubscriptionBenefitConnectionType
                .notNull()
        ).arguments(
            listOf(
                CompiledArgument(
                    "ChannelID",
                    CompiledVariable("channelID")
                )
            )
        ).selections(benefitEdgesSelections).build()
    )
}
