package app.graphql.operations

import androidx.compose.animation.core.d0_2
import app.adapter.ResponseFields
import app.graphql.VideoQueryFields
import app.graphql.adapter2.VideoQueryAdapter
import app.graphql.types.QueryType
import app.com.apollographql.apollo3.api.json.JsonWriter
import app.util.HashCombiner
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

/**
 * Query with three required arguments and an optional containerID. containerID is wrapped so that
 * "absent" can be told apart from an explicit null.
 */
class RecommendedShortsQuery(
    val channelID: String,
    val videoID: String,
    val range: Int,
    val containerID: Optional<String?>
) : Query<VideoQueryData> {
    /**
     * Root selection for the response, built over the query type and its generated selection set.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(VideoQueryFields.root).build()

    override fun adapter(): Adapter<VideoQueryData> {
        return VideoQueryAdapter.obj(false)
    }

    /**
     * Writes the variables object in the order declared in the query text below. Field names here
     * must match the variable names there exactly, or the server will reject the request.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, this.channelID)
        writer.name("videoID")
        StringAdapter.toJson(writer, customScalarAdapters, this.videoID)
        writer.name("range")
        IntAdapter.toJson(writer, customScalarAdapters, this.range)
        // containerID is only written when a value is present
        val x = this.containerID
        // Only the present-value wrapper is serialised; any other state of containerID leaves the
        // key out entirely, so the server sees the variable as unset.
        if (x is Optional<*>) {
            writer.name("containerID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, x)
        }
    }

    /**
     * Fixed hash identifying this query text; it must be changed together with the text returned
     * by e(), otherwise the two no longer match.
     */
    override fun id(): String {
        return "5ff056372393318692f085bc9ce26a980cc197e7677e580accb6b398ef603803"
    }

    /**
     * Full query document, including every fragment it spreads. Editing a fragment here changes
     * what the response adapter must parse.
     */
    override fun document(): String {
        return "query RecommendedShorts(\$channelID: ID!, \$videoID: ID!, \$range: Int!, \$containerID: ID) { video(ChannelID: \$channelID, VideoID: \$videoID) { __typename ...ApolloVideo } getUpsellForContent(ContentID: \$videoID, ContentType: VIDEO) { __typename ...ApolloLockedContentData } recommendedVideos(ChannelID: \$channelID, VideoID: \$videoID, ContainerID: \$containerID, Range: \$range, Layout: VERTICAL) { right { __typename ...ApolloVideo } left { __typename ...ApolloVideo } } }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment TrickPlay on TrickplayThumbnails { spriteSheetURL width height timeBetween }  fragment ApolloVideo on Video { id title duration description publishedAt createdAt visibility views likeCount likedByMe comments hasAccess subscriptionID chatSubscriptionID url thumbnail playbackPosition showViews hasChatAccess subscription { __typename ...ApolloSubscription } adData { vmapURL ads { buttonTitle buttonURL title description id skippableAt icon duration insertAt } } layout trickplayThumbnails { __typename ...TrickPlay } status }  fragment ApolloLockedContentData on Upsell { title subtitle buttonTitle buttonURL }"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecommendedShortsQuery) {
            return false
        }
        if (this.channelID != other.channelID) {
            return false
        }
        if (this.videoID != other.videoID) {
            return false
        }
        if (this.range != other.range) {
            return false
        }
        return this.containerID == other.containerID
    }

    override fun hashCode(): Int {
        // Combines channelID, videoID, range and containerID in the same 31-step manner used by
        // equals, so two equal queries always hash alike.
        return this.containerID.hashCode() + HashCombiner.combineInt(this.range, d0_2.d(this.channelID.hashCode() * 31, 31, this.videoID), 31)
    }

    override fun name(): String {
        return "RecommendedShorts"
    }

    override fun toString(): String {
        return "RecommendedShortsQuery(channelID=" + this.channelID + ", videoID=" + this.videoID + ", range=" + this.range + ", containerID=" + this.containerID + ")"
    }
}
