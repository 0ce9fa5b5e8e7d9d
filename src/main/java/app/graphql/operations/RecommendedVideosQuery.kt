/*
 * Builds the RecommendedVideos query for one channel and video. channelID, videoID and range are
 * always sent, containerID only when Present, and the layout is fixed to HORIZONTAL in the query
 * text. The result is typed RecommendedShortsData and decoded by RecommendedVideosAdapter, while
 * rootField takes its selections from RecommendedRowFields.
 */
package app.graphql.operations

import app.graphql.RecommendedRowFields
import app.graphql.adapter2.RecommendedVideosAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter

data class RecommendedVideosQuery(
    val channelID: String,
    val videoID: String,
    val range: Int,
    val containerID: Optional<String?>
) : Query<RecommendedShortsData> {
    /**
     * Both the right and left lists spread ApolloVideoPageItem, which in turn spreads
     * ApolloAudience and ApolloSubscription. All three fragments must stay in this string because
     * the query references them. Callers cannot pick a layout, since HORIZONTAL is a literal and
     * not a variable.
     */
    override fun document(): String =
        "query RecommendedVideos(" +
            "\$channelID: ID!, \$videoID: ID!, \$range: Int!, \$containerID: ID) {" +
            " recommendedVideos(ChannelID: \$channelID, VideoID: \$videoID, " +
            "ContainerID: \$containerID, Range: \$range, Layout: HORIZONTAL) {" +
            " right { __typename ...ApolloVideoPageItem } left {" +
            " __typename ...ApolloVideoPageItem } } } " +
            " fragment ApolloAudience on Conditional { id } " +
            " fragment ApolloSubscription on ChannelSubscription {" +
            " id title description level price color visibility currency annualPrice featured } " +
            " fragment ApolloVideoPageItem on Video {" +
            " id title url duration description publishedAt createdAt visibility views hasAccess thumbnail" +
            " playbackPosition audiences { __typename ...ApolloAudience } showViews" +
            " subscription { __typename ...ApolloSubscription } layout status }"

    /**
     * Fixed identifier that is not derived here, so editing document() leaves it unchanged.
     */
    override fun id(): String = "6faa2ca2999614612c9fed5db6d15b73d87cddf5a8596d08bcf0858aa06b5897"

    override fun name(): String = "RecommendedVideos"

    /**
     * The three required values are non-null Kotlin types, so they are written without checks.
     * With containerID = Absent the output is just channelID, videoID and range. With
     * Present(null) a fourth key "containerID": null is added.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("channelID")
        StringAdapter.toJson(writer, customScalarAdapters, channelID)
        writer.name("videoID")
        StringAdapter.toJson(writer, customScalarAdapters, videoID)
        writer.name("range")
        IntAdapter.toJson(writer, customScalarAdapters, range)
        if (containerID is com.apollographql.apollo3.api.Optional.Present) {
            writer.name("containerID")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, containerID)
        }
    }

    /**
     * obj() makes the adapter read the response as a JSON object.
     */
    override fun adapter(): Adapter<RecommendedShortsData> =
        RecommendedVideosAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField =
        com.apollographql.apollo3.api.CompiledField.Builder("data", QueryType.type)
            .selections(RecommendedRowFields.rootSelections)
            .build()
}
