package app.graphql.operations

import app.graphql.LivestreamDynamicInfoSelections
import app.graphql.adapter2.LivestreamAdapter3
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Z_2
import com.apollographql.apollo3.api.d_2
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.y_2

/**
 * Query for the livestream fields that change while it runs: comment count, like count and whether
 * the viewer liked it.
 */
class LivestreamDynamicInfoQuery(
    val channelID: String,
    val livestreamID: String
) : Z_2 {
    override fun a(): p_2 =
        p_2("data", QueryType.type, null, emptyList(), emptyList(), LivestreamDynamicInfoSelections.root)

    override fun b(): F9.h_2 = d_2.c(LivestreamAdapter3, false)

    /**
     * Both IDs are required variables in the document, so they are always written, in the same
     * order as they are declared.
     */
    override fun c(writer: Z5.f, customScalarAdapters: y_2) {
        writer.I0("channelID")
        d_2.a.C(writer, customScalarAdapters, channelID)
        writer.I0("livestreamID")
        d_2.a.C(writer, customScalarAdapters, livestreamID)
    }

    /**
     * Operation hash sent in place of the document text; it has to change whenever
     * OPERATION_DOCUMENT changes.
     */
    override fun d(): kotlin.String =
        "0003756e1ddbaed117ed3f966a14b833fb71e602744eeaec95551d42819ac4ac"

    override fun e(): kotlin.String = OPERATION_DOCUMENT

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is LivestreamDynamicInfoQuery) return false
        if (channelID != other.channelID) return false
        if (livestreamID != other.livestreamID) return false

        return true
    }

    /**
     * Standard 31-multiplier combination, so swapping channelID and livestreamID generally gives a
     * different hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = channelID.hashCode()
        result = 31 * result + livestreamID.hashCode()
        return result
    }

    override fun name(): kotlin.String = "LivestreamDynamicInfo"

    override fun toString(): kotlin.String =
        """LivestreamDynamicInfoQuery(channelID=$channelID, livestreamID=$livestreamID)"""

    companion object {
        const val OPERATION_DOCUMENT: kotlin.String =
            "query LivestreamDynamicInfo(${'$'}channelID: ID!, ${'$'}livestreamID: ID!) { livestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID) { comments likeCount likedByMe } }"
    }
}
