/*
 * Describes a query that fetches a livestream's comments, like count and likedByMe flag for a
 * given channel ID and livestream ID. The Apollo runtime uses rootField for the selection tree,
 * adapter to parse the response into LivestreamData2, and serializeVariables to fill the variables
 * object that goes with document() or id(). Equality and hashing depend only on the two IDs, so
 * two instances built for the same livestream count as the same operation.
 */
package app.graphql.operations

import app.graphql.LivestreamDynamicInfoSelections
import app.graphql.adapter2.LivestreamAdapter3
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class LivestreamDynamicInfoQuery(
    val channelID: String,
    val livestreamID: String
) : Query<LivestreamData2> {
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", QueryType.type).selections(LivestreamDynamicInfoSelections.root).build()

    /**
     * The obj(false) call wraps LivestreamAdapter3 as an object adapter with buffering turned off.
     */
    override fun adapter(): Adapter<LivestreamData2> = LivestreamAdapter3.obj(false)

    /**
     * Both names match the $channelID and $livestreamID declared as ID! in the document, so both
     * are always written, channelID first.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("livestreamID")
        StringAdapter.toJson(writer, customScalarAdapters, livestreamID)
    }

    /**
     * Returns a fixed identifier string that is the same for every instance, whatever its IDs.
     */
    override fun id(): kotlin.String =
        "0003756e1ddbaed117ed3f966a14b833fb71e602744eeaec95551d42819ac4ac"

    override fun document(): kotlin.String = OPERATION_DOCUMENT

    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is LivestreamDynamicInfoQuery) return false
        if (channelID != other.channelID) return false
        if (livestreamID != other.livestreamID) return false

        return true
    }

    /**
     * Combines the two hashes with the usual 31 multiplier, so swapping channelID and livestreamID
     * gives a different hash.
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
        /**
         * The ${'$'} escapes place a literal dollar sign before each GraphQL variable name instead
         * of starting a Kotlin string template.
         */
        const val OPERATION_DOCUMENT: kotlin.String =
            "query LivestreamDynamicInfo(${'$'}channelID: ID!, ${'$'}livestreamID: ID!) { livestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID) { comments likeCount likedByMe } }"
    }
}
