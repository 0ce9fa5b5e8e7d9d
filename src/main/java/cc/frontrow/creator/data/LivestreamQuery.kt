/*
 * Describes one GraphQL query that fetches a single livestream of a channel by the two IDs, for
 * the Apollo client runtime. The client takes the document text and id from the companion
 * constants. It writes channelID and livestreamID through the variables adapter. It reads the
 * reply through the response adapter into Data, whose Livestream keeps the __typename and the
 * fields of the BasicLivestream fragment.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.LivestreamQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.LivestreamQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicLivestream
import cc.frontrow.creator.data.selections.LivestreamQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 *    query Livestream($channelID: ID!, $livestreamID: ID!) {
 *      livestream(ChannelID: $channelID, LivestreamID: $livestreamID) {
 *         ...BasicLivestream
 *       }
 *     }
 */
data class LivestreamQuery(
    val channelID: String,
    val livestreamID: String,
) : Query<LivestreamQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "473ff8100dd4006602bf56cd5dfc8ba3e1aecefc9a794f21581c7d8de1106a7e"
        const val OPERATION_NAME: String = "Livestream"
        /**
         * Sent as the query text. Unlike the KDoc above, it also selects __typename and carries
         * the full BasicLivestream fragment, so the server returns every field the fragment model
         * expects.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query Livestream(${'$'}channelID: ID!, ${'$'}livestreamID: ID!) { livestream(ChannelID: ${'$'}channelID, LivestreamID: ${'$'}livestreamID) { __typename ...BasicLivestream } }  fragment BasicLivestream on Livestream { id duration state status title description publishedAt expiredAt visibility views activeViewerCount likeCount comments shares subscriptionID channelID hasAccess likedByMe url clipURL thumbnail trickplayURL createdAt styleType clipDuration }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * The obj() wrapper lets the generated Data adapter read the JSON object that encloses the
     * fields.
     */
    override fun adapter(): Adapter<Data> = LivestreamQuery_ResponseAdapter.Data.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LivestreamQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Query.type)
            .selections(selections = LivestreamQuerySelections.__root)
            .build()

    data class Data(val livestream: Livestream) : Query.Data

    data class Livestream(val __typename: String, val basicLivestream: BasicLivestream)
}
