package app.graphql.operations

import adapter.ResponseAdapter
import app.graphql.ChannelSubscriptionsSelections
import app.graphql.adapter2.ChannelSubscriptionsAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2
import json.JsonWriter2

/**
 * Takes no constructor arguments; the channel ID is fixed inside c(), so every instance sends the
 * same variables.
 */
class ChannelSubscriptionsQuery : Z_2 {
    override fun name(): String {
        return "ChannelSubscriptions"
    }

    override fun d(): String {
        return "225856d68ca3764518656377023ee2a8ff7adc6f2182c2ee72ddf3ac9a2f593d"
    }

    override fun a(): p_2 {
        return p_2("data", QueryType.type, null, emptyList(), emptyList(), ChannelSubscriptionsSelections.channelSubscriptions)
    }

    override fun c(
        writer: JsonWriter2,
        customScalarAdapters: y_2
    ) {
        writer.name("channelID")
        // Channel ID is hard-coded here and also appears in toString; keep the two in step.
        d_2.a.C(writer, customScalarAdapters, "12884901895")
    }

    override fun b(): ResponseAdapter {
        return d_2.c(ChannelSubscriptionsAdapter2, false)
    }

    override fun e(): String {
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
