/*
 * Describes the LivestreamAccess GraphQL query, which fetches the access flags and subscription
 * IDs of one livestream in a channel. serializeVariables writes channelID and livestreamID as
 * variables, and LivestreamAdapter2 parses the reply into LivestreamData wrapping a Livestream.
 * rootField supplies the selections under the query root's data object.
 */
package app.graphql.operations

import app.graphql.LivestreamSelections3
import app.graphql.adapter2.LivestreamAdapter2
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LivestreamAccessQuery(val channelID: String, val livestreamID: String) : Query<LivestreamData> {
    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = QueryType.type)
            .selections(selections = LivestreamSelections3.livestream)
            .build()
    }

    override fun adapter(): Adapter<LivestreamData> {
        return LivestreamAdapter2.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The variables are camelCase, but the document passes them to the capitalized arguments
        // ChannelID and LivestreamID; only the $ names must match what is written here.
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("livestreamID")
        StringAdapter.toJson(writer, customScalarAdapters, livestreamID)
    }

    override fun id(): String =
        "660f23024e92891b5eaf70d19e18e952fb9b952c2cd6e19548513b3831b9e6c0"

    override fun name(): String = "LivestreamAccess"

    override fun document(): String = "query LivestreamAccess(\$channelID: ID!, \$livestreamID: ID!) { livestream(ChannelID: \$channelID, LivestreamID: \$livestreamID) { hasChatAccess hasAccess subscriptionID chatSubscriptionID } }"
}
