/*
 * Builds the compiled selection tree for a channelSubscriptions query field from the bottom up.
 * Each ChannelSubscription node carries __typename plus a fragment of shared fields, each edges
 * entry wraps a node, and the non-null connection wraps edges. Object vals are initialized in
 * declaration order, and each level reads vals declared above it, so that order must be kept. The
 * ChannelID argument is filled from the operation's channelID variable when the query runs.
 */
package app.graphql

import app.graphql.selections.ChannelSubscriptionSelections
import app.graphql.types.ChannelSubscriptionConnectionType
import app.graphql.types.ChannelSubscriptionEdgeType
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.CompiledVariable

object ChannelSubscriptionsSelections2 {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    private val typenameField: CompiledField = CompiledField.Builder(RESPONSE_NAME, type.notNull()).build()

    private val name: String = "ChannelSubscription"

    private val condition: String = "ChannelSubscription"

    private val possibleTypes: List<String> = listOf(name)

    private val fields: List<CompiledSelection> = ChannelSubscriptionSelections.channelSubscriptionFields

    /**
     * __typename is selected beside the fragment so the response names its concrete type. The
     * fragment, whose only possible type is ChannelSubscription, adds channelSubscriptionFields
     * when that name matches.
     */
    public val channelSubscriptionSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment.Builder(name, possibleTypes).selections(fields).build())

    private val NODE_NAME: String = "node"

    private val nodeType: CompiledType = ChannelSubscriptionType.channelSubscriptionType

    public val nodeField: List<CompiledSelection> = listOf(CompiledField.Builder(NODE_NAME, nodeType).selections(channelSubscriptionSelections).build())

    private val EDGES_NAME: String = "edges"

    private val edgeType: CompiledType = ChannelSubscriptionEdgeType.type

    /**
     * list() is applied without notNull on either side, so both the edges list and each edge in it
     * may be null.
     */
    public val edgesField: List<CompiledSelection> = listOf(CompiledField.Builder(EDGES_NAME, edgeType.list()).selections(nodeField).build())

    private val CHANNEL_SUBSCRIPTIONS_NAME: String = "channelSubscriptions"

    private val connectionType: CompiledType = ChannelSubscriptionConnectionType.type

    /**
     * The connection itself is non-null. Its single ChannelID argument refers to the variable
     * named channelID, and that variable name must match the one the operation declares.
     */
    public val channelSubscriptionsField: List<CompiledSelection> = listOf(CompiledField.Builder(CHANNEL_SUBSCRIPTIONS_NAME, connectionType.notNull()).arguments(listOf(CompiledArgument("ChannelID", CompiledVariable("channelID")))).selections(edgesField).build())
}
