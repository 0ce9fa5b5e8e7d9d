/*
 * Describes, as Apollo compiled selections, the result shape of a channelSubscriptions query. The
 * query returns a connection whose edges each hold a node, and each node is read through a
 * ChannelSubscription fragment. Each list nests the one declared just above it, so the innermost
 * selections are built first and the outer ones wrap them.
 */
package app.graphql

import app.graphql.selections.ChannelSubscriptionFields
import app.graphql.types.ChannelSubscriptionConnectionType
import app.graphql.types.ChannelSubscriptionEdgeType
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ChannelSubscriptionSelections {
        /**
         * __typename is selected beside the fragment so the response's concrete type can be
         * matched against the fragment's possible types. The ChannelSubscriptionFields selections
         * apply only when that type is ChannelSubscription.
         */
        val channelSubscriptionFragment: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "__typename",
                StringType.type.notNull()
            ).build(),
        CompiledFragment.Builder(
                "ChannelSubscription",
                listOf("ChannelSubscription")
            ).selections(ChannelSubscriptionFields.fields)
            .build()
    )

        val `nodeSelections`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "node",
                ChannelSubscriptionType.type
            ).selections(channelSubscriptionFragment)
            .build()
    )

        val `edgesSelections`: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "edges",
                ChannelSubscriptionEdgeType.type.list()
            ).selections(nodeSelections)
            .build()
    )

        /**
         * The ChannelID argument takes its value from the operation variable named channelID, not
         * from a constant. The connection itself is non-null, while the edges list and each node
         * may be null.
         */
        val channelSubscriptions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
                "channelSubscriptions",
                ChannelSubscriptionConnectionType.type.notNull()
            ).arguments(listOf(
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build()
            ))
            .selections(edgesSelections)
            .build()
    )

    }
