package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import app.graphql.ChannelSubscriptionSelections
import app.graphql.adapter2.ChannelSubscriptionsAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * channelID is a constructor parameter with a default value, so instances send their own variables.
 */
class ChannelSubscriptionsQuery(val channelID: String = "12884901895") : Query<ChannelSubscriptionsData2> {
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
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        writer.name("channelID")
        // The channel ID comes from the constructor and also appears in toString.
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
    }

    override fun adapter(): Adapter<ChannelSubscriptionsData2> {
        return ChannelSubscriptionsAdapter2.obj(false)
    }

    override fun document(): String {
        return "query ChannelSubscriptions(${'$'}channelID: ID!) { channelSubscriptions(ChannelID: ${'$'}channelID) { edges { node { __typename ...ApolloSubscription } } } }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }"
    }

    override fun toString(): String {
        return "ChannelSubscriptionsQuery(channelID=$channelID)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelSubscriptionsQuery) return false
        // Two instances are equal when their channel IDs are equal.
        return channelID == other.channelID
    }

    // Derived from channelID, which keeps hashCode consistent with equals
    override fun hashCode(): Int {
        return channelID.hashCode()
    }
}
