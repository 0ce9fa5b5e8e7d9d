package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import app.graphql.ChannelSubscriptionSelections
import app.graphql.adapter2.ChannelSubscriptionsAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.obj

/**
 * Takes no constructor arguments; the channel ID is fixed inside c(), so every instance sends the
 * same variables.
 */
class ChannelSubscriptionsQuery : Query<ChannelSubscriptionsData2> {
    override fun name(): String {
        return "ChannelSubscriptions"
    }

    override fun id(): String {
        return "225856d68ca3764518656377023ee2a8ff7adc6f2182c2ee72ddf3ac9a2f593d"
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryType.type).selections(ChannelSubscriptionSelections.channelSubscriptions).build()
    }

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("channelID")
        // Channel ID is hard-coded here and also appears in toString; keep the two in step.
        StringAdapter.toJson(writer, customScalarAdapters, "12884901895")
    }

    override fun adapter(): Adapter<ChannelSubscriptionsData2> {
        return ChannelSubscriptionsAdapter2.obj(false)
    }

    override fun document(): String {
        return "query ChannelSubscriptions(${'$'}channelID: ID!) { channelSubscriptions(ChannelID: ${'$'}channelID) { edges { node { __typename ...ApolloSubscription } } } }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }"
    }

    override fun toString(): String {
        return "ChannelSubscriptionsQuery(channelID=12884901895)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelSubscriptionsQuery) return false
        // Any two instances are equal, matching the constant hash below.
        return true
    }

    // The channel ID is fixed, so every instance shares one hash code
    override fun hashCode(): Int {
        return -2128858035
    }
}
