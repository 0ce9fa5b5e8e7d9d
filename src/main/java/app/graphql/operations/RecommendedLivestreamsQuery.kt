/*
 * Describes the RecommendedLivestreams GraphQL query for one channel and livestream. The instance
 * carries the variables, c() writes them as JSON, e() returns the query text, a() supplies the
 * data root field with its selections, and b() supplies the response adapter built from
 * RecommendedLivestreamsAdapter. The query text asks for right and left lists of livestream items,
 * each expanded through the ApolloLivestreamPageItem fragment, which in turn pulls audience ids
 * and the ApolloSubscription fields. Instances compare and hash by all four variables.
 */
package app.graphql.operations

import adapter.ResponseAdapter
import app.graphql.LivestreamSelections2
import app.graphql.adapter2.RecommendedLivestreamsAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.W_2
import com.apollographql.apollo3.api.X_2
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2
import com.apollographql.apollo3.api.json.JsonWriter

class RecommendedLivestreamsQuery(
    val channelID: String,
    val livestreamID: String,
    val range: Int,
    val containerID: X_2<String?>
) : Z_2<RecommendedLivestreamsData> {
    override fun name(): String {
        return "RecommendedLivestreams"
    }

    /**
     * Returns a fixed hash string that does not depend on the variables.
     */
    override fun d(): String {
        return "1b515b1bdc9a246889bde05cb98ed2a0ee72e7ff3747779f67e4eb52c33c7fa5"
    }

    override fun a(): p_2 {
        return p_2("data", QueryType.type, null, emptyList(), emptyList(), LivestreamSelections2.recommendedLivestreamsSelections)
    }

    override fun c(
        writer: JsonWriter,
        customScalarAdapters: y_2
    ) {
        // Writes the variables in a fixed order, with each name call directly followed by its
        // value so that the value lands under that key; channelID, livestreamID and range are
        // always written.
        writer.name("channelID")
        d_2.a.C(writer, customScalarAdapters, channelID)
        writer.name("livestreamID")
        d_2.a.C(writer, customScalarAdapters, livestreamID)
        writer.name("range")
        d_2.b.C(writer, customScalarAdapters, range)
        // containerID is only written when a value is present
        if (containerID is W_2) {
            // The query text declares containerID as a nullable ID, so GraphQL accepts a request
            // with the key left out.
            writer.name("containerID")
            d_2.d(d_2.e).P(writer, customScalarAdapters, containerID)
        }
    }

    override fun b(): ResponseAdapter {
        return d_2.c(RecommendedLivestreamsAdapter, false)
    }

    override fun e(): String {
        return "query RecommendedLivestreams(${'$'}channelID: ID!, ${'$'}livestreamID: ID!, ${'$'}range: Int!, ${'$'}containerID: ID) { recommendedLivestreams(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID, ContainerID: ${'$'}containerID, Range: ${'$'}range) { right { __typename ...ApolloLivestreamPageItem } left { __typename ...ApolloLivestreamPageItem } } }  fragment ApolloAudience on Conditional { id }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment ApolloLivestreamPageItem on Livestream { id duration clipDuration state title url clipURL description publishedAt createdAt visibility views showViews activeViewerCount hasAccess thumbnail audiences { __typename ...ApolloAudience } playbackPosition subscription { __typename ...ApolloSubscription } }"
    }

    override fun toString(): String {
        return "RecommendedLivestreamsQuery(channelID=$channelID, livestreamID=$livestreamID, range=$range, containerID=$containerID)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedLivestreamsQuery) return false
        if (channelID != other.channelID) return false
        if (livestreamID != other.livestreamID) return false
        if (range != other.range) return false
        if (containerID != other.containerID) return false
        return true
    }

    override fun hashCode(): Int {
        var result = channelID.hashCode()
        result = 31 * result + livestreamID.hashCode()
        // range is an Int, so it is added as is; for example, a running result of 10 with range 5
        // gives 315, and overflow wraps as in any Int arithmetic.
        result = 31 * result + range
        result = 31 * result + containerID.hashCode()
        return result
    }
}
