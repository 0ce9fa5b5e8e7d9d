/*
 * Describes the RecommendedShorts GraphQL query. It carries the channel, video, range and optional
 * container variables, writes them out as JSON, and returns the query text and its response
 * handling. The document fetches the video, the upsell for it as VIDEO content, and a vertical
 * layout of recommended videos split into right and left lists, all through the ApolloVideo
 * fragment. Equality and hash cover the four variables, so two queries built with the same
 * arguments are equal.
 */
package app.graphql.operations

import androidx.compose.animation.core.d0_2
import app.adapter.ResponseFields
import app.graphql.VideoQueryFields
import app.graphql.adapter2.VideoQueryAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.json.JsonWriter
import app.util.HashCombiner
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.W_2
import com.apollographql.apollo3.api.X_2
import com.apollographql.apollo3.api.Y_2
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2

class RecommendedShortsQuery(
    val channelID: String,
    val videoID: String,
    val range: Int,
    val containerID: X_2<String?>
) : Z_2<Y_2> {
    /**
     * The root field is named "data" on the query type, with VideoQueryFields.root as its
     * selections.
     */
    override fun a(): p_2 = p_2("data", QueryType.type, null, emptyList(), emptyList(), VideoQueryFields.root)

    override fun b(): ResponseFields {
        return d_2.c(VideoQueryAdapter, false)
    }

    /**
     * Writes each variable name and then its value, in the order the document declares them.
     * channelID, videoID and range are always written, because the document marks them non-null.
     */
    override fun c(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        d_2.a.C(writer, customScalarAdapters, this.channelID)
        writer.name("videoID")
        d_2.a.C(writer, customScalarAdapters, this.videoID)
        writer.name("range")
        d_2.b.C(writer, customScalarAdapters, this.range)
        // containerID is only written when a value is present
        val x = this.containerID
        if (x is W_2) {
            writer.name("containerID")
            d_2.d(d_2.e).P(writer, customScalarAdapters, x)
        }
    }

    override fun d(): String {
        return "5ff056372393318692f085bc9ce26a980cc197e7677e580accb6b398ef603803"
    }

    /**
     * Only containerID is declared without "!", which matches its optional handling in c. The
     * Layout and ContentType arguments are fixed in the text rather than passed as variables.
     */
    override fun e(): String {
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
        // Draws on all four fields that equals compares, so equal queries hash alike.
        return this.containerID.hashCode() + HashCombiner.combineInt(this.range, d0_2.d(this.channelID.hashCode() * 31, 31, this.videoID), 31)
    }

    /**
     * Matches the operation name in the document text returned by e.
     */
    override fun name(): String {
        return "RecommendedShorts"
    }

    override fun toString(): String {
        return "RecommendedShortsQuery(channelID=" + this.channelID + ", videoID=" + this.videoID + ", range=" + this.range + ", containerID=" + this.containerID + ")"
    }
}
