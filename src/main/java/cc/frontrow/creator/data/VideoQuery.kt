/*
 * Describes a GraphQL query that fetches one video, picked by channel ID and video ID, for the
 * Apollo runtime. The runtime takes the operation text, id and name from the companion constants.
 * It writes the two ID variables through the variables adapter. It then parses the reply into Data
 * using the response adapter and the generated root selections.
 */
package cc.frontrow.creator.data

import cc.frontrow.creator.data.adapter.VideoQuery_ResponseAdapter
import cc.frontrow.creator.data.adapter.VideoQuery_VariablesAdapter
import cc.frontrow.creator.data.fragment.BasicVideo
import cc.frontrow.creator.data.selections.VideoQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING")
data class VideoQuery(
    val channelID: String,
    val videoID: String,
) : Query<VideoQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Hands this whole instance to the generated variables adapter, which writes the values for
     * the $channelID and $videoID variables the document declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

    /**
     * Root field named data, typed as the schema's Query type, carrying the selections generated
     * for this operation, so the response shape is described apart from the document text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = cc.frontrow.creator.data.type.Query.type)
    .selections(VideoQuerySelections.__root)
    .build()

    companion object {
        const val OPERATION_ID: String =
                "7b1c83672a936bd6d3b098f064b21f135b9fc31e1cb12f17d40996cd0b7393f0"

        // A getter that returns the literal on each read; ${'$'} produces a plain dollar sign, so
        // ${'$'}channelID becomes $channelID in the sent GraphQL, and the BasicVideo fragment
        // travels inline with the query.
        val OPERATION_DOCUMENT: String
            get() = "query Video(${'$'}channelID: ID!, ${'$'}videoID: ID!) { video(ChannelID: ${'$'}channelID, VideoID: ${'$'}videoID) { __typename ...BasicVideo } }  fragment BasicVideo on Video { id title duration channelID status description publishedAt visibility views likeCount likedByMe comments hasAccess subscriptionID url thumbnail trickplayURL createdAt styleType playbackPosition }"

        const val OPERATION_NAME: String = "Video"
    }

    data class Data(
        val video: Video,
    ) : Query.Data

    /**
     * Holds __typename plus the BasicVideo fragment fields that the document spreads into video.
     */
    data class Video(
        val __typename: String,
        val basicVideo: BasicVideo,
    )
}
