package app.graphql

import app.di2.ApolloUtils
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

/**
 * Builds channelSubscriptions → edges → node from the inside out, so each list must be declared
 * before the field that nests it.
 */
object ChannelSubscriptionsSelections2 {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    /**
     * The __typename field sits beside the fragment so the response type can be matched against
     * the ChannelSubscription condition.
     */
    private val typenameField: CompiledField = CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())

    private val name: String = "ChannelSubscription"

    private val condition: String = "ChannelSubscription"

    private val possibleTypes: List<String> = ApolloUtils.singletonList(name, condition, "typeCondition", "possibleTypes")

    private val fields: List<CompiledSelection> = ChannelSubscriptionSelections.channelSubscriptionFields

    /**
     * The fragment's type condition and possible types are both ChannelSubscription, so it applies
     * to every node.
     */
    public val channelSubscriptionSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment(name, possibleTypes, emptyList(), fields))

    private val NODE_NAME: String = "node"

    private val nodeType: CompiledType = ChannelSubscriptionType.channelSubscriptionType

    public val nodeField: List<CompiledSelection> = listOf(CompiledField(NODE_NAME, nodeType, null, emptyList(), emptyList(), channelSubscriptionSelections))

    private val EDGES_NAME: String = "edges"

    private val edgeType: CompiledType = ChannelSubscriptionEdgeType.type

    public val edgesField: List<CompiledSelection> = listOf(CompiledField(EDGES_NAME, ApolloUtils.checkedType(edgeType, "edges", "name", "type"), null, emptyList(), emptyList(), nodeField))

    private val CHANNEL_SUBSCRIPTIONS_NAME: String = "channelSubscriptions"

    private val connectionType: CompiledType = ChannelSubscriptionConnectionType.type

    /**
     * Only ChannelID is passed, taken from the channelID variable; paging arguments are not part
     * of this field.
     */
    public val channelSubscriptionsField: List<CompiledSelection> = listOf(CompiledField(CHANNEL_SUBSCRIPTIONS_NAME, ApolloUtils.checkedDefinition(connectionType, "channelSubscriptions", "name", "type"), null, emptyList(), listOf(CompiledArgument("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name"))), edgesField))
}
