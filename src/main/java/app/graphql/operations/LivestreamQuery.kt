/*
 * Describes a GraphQL query that loads a livestream page in one request: the livestream itself,
 * the upsell for that content, the channel's products and the player elements tied to the content.
 * The Apollo client reads the text from document(), writes channelID and livestreamID through
 * serializeVariables, and decodes the whole response with PlaybackInfoAdapter into
 * LivestreamPageData.
 */
package app.graphql.operations

import app.graphql.LivestreamRootSelections
import app.graphql.adapter2.PlaybackInfoAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

class LivestreamQuery(val channelID: String, val livestreamID: String):
    Query<LivestreamPageData> {
    /**
     * Root field named data of the Query type, whose selections come from
     * LivestreamRootSelections.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField {
        return CompiledField.Builder(
            "data",
            QueryType.type
        ).selections(LivestreamRootSelections.rootSelections).build()
    }

    override fun adapter(): Adapter<LivestreamPageData> = PlaybackInfoAdapter.obj(false)

    /**
     * Both variables are required IDs written as JSON strings, in the order they are declared in
     * document().
     */
    override fun serializeVariables(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): Unit {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters,
            this.channelID
        )
        writer.name("livestreamID")
        StringAdapter.toJson(writer, customScalarAdapters,
            livestreamID
        )
    }

    override fun id(): String = "ad8c614eaae585ec39e3f797e66b155f3181fc4f594d0a2177e8ff1d03d505f1"

    /**
     * livestreamID feeds three arguments: LivestreamID for livestream, and ContentID for both
     * getUpsellForContent and playerElementsForContent, while ContentType is fixed to LIVESTREAM.
     * channelID feeds livestream and products. Every fragment that the selections spread is
     * appended after the operation, so adding a spread means appending its fragment definition
     * too.
     */
    override fun document(): String = "query Livestream(\$channelID: ID!, \$livestreamID: ID!) { livestream(ChannelID: \$channelID, LivestreamID: \$livestreamID) { __typename ...ApolloLivestream } getUpsellForContent(ContentID: \$livestreamID, ContentType: LIVESTREAM) { __typename ...ApolloLockedContentData } products(ChannelID: \$channelID) { edges { node { __typename ...BasicProduct } } } playerElementsForContent(ContentID: \$livestreamID) { id playbackPosition showOnce inAppMessage { __typename ...ApolloInAppMessage } } }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloLivestream on Livestream { id duration state title description publishedAt createdAt visibility views activeViewerCount likeCount comments subscriptionID hasAccess likedByMe url clipURL thumbnail clipDuration showViews hasChatAccess chatSubscriptionID playbackPosition subscription { __typename ...ApolloSubscription } adData { vmapURL ads { buttonTitle buttonURL title description id skippableAt icon duration insertAt } } }  fragment ApolloLockedContentData on Upsell { title subtitle buttonTitle buttonURL }  fragment ApolloAudience on Conditional { id }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloInAppMessage on InAppMessage { id title body primaryButtonTitle primaryButtonURL secondaryButtonTitle secondaryButtonURL imageURL type }"

    override fun name(): String = "Livestream"

    /**
     * Equality uses both IDs, and the hash is channelID.hashCode() * 31 + livestreamID.hashCode().
     */
    override fun equals(other: Any?): Boolean = (this === other) || (other is LivestreamQuery && this.channelID == other.channelID && this.livestreamID == other.livestreamID)
    override fun hashCode(): Int = this.channelID.hashCode() * 31 + this.livestreamID.hashCode()

    override fun toString(): String = "LivestreamQuery(channelID=${this.channelID}, livestreamID=${this.livestreamID})"
}
