/*
 * Describes the Video query for one video in one channel, taking the channel and video IDs as its
 * two variables. In a single request, the query text fetches the video, its upsell, the channel's
 * products and the player elements for that video. The members a through e are built from the same
 * kinds of parts the mutations use: PlayerPageAdapter with a false flag, a "data" field over
 * QueryType.type, the two variable names, a hash id and the query text.
 */
package app.graphql.operations

import adapters.DataAdapter
import app.graphql.PlayerElementsQuery
import app.graphql.adapter2.PlayerPageAdapter
import app.graphql.types.QueryType
import com.apollographql.apollo3.api.json.JsonWriter

data class VideoQuery(
    val channelID: String,
    val videoID: String,

    ) : com.apollographql.apollo3.api.Z_2 {
    override fun b(): DataAdapter {
        return com.apollographql.apollo3.api.d_2.c(PlayerPageAdapter, false)
    }

    override fun a(): com.apollographql.apollo3.api.p_2 = com.apollographql.apollo3.api.p_2("data", QueryType.type, null, emptyList(), emptyList(), PlayerElementsQuery.root)


    override fun c(writer: JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.y_2) {
        // These keys match the $channelID and $videoID variables declared in the text returned by
        // e(). Both values go through the same d_2.a.C call.
        writer.name("channelID")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, channelID)
        writer.name("videoID")
        com.apollographql.apollo3.api.d_2.a.C(writer, customScalarAdapters, videoID)
    }

    // Operation id: hash of the document
    override fun d(): String = "0d44c74f414a5e290673748ce42156159a60d59693cf688d31113b36640d338b"
    /**
     * Matches the operation name in the text returned by e().
     */
    override fun name(): String = "Video"
    /**
     * videoID is used three times: as VideoID for video, as ContentID for getUpsellForContent with
     * ContentType fixed to VIDEO, and as ContentID for playerElementsForContent. channelID feeds
     * both video and products. The fragments are appended after the operation, and ApolloVideo
     * nests ApolloSubscription and TrickPlay.
     */
    override fun e(): String = "query Video(\$channelID: ID!, \$videoID: ID!) { video(ChannelID: \$channelID, VideoID: \$videoID) { __typename ...ApolloVideo } getUpsellForContent(ContentID: \$videoID, ContentType: VIDEO) { __typename ...ApolloLockedContentData } products(ChannelID: \$channelID) { edges { node { __typename ...BasicProduct } } } playerElementsForContent(ContentID: \$videoID) { id playbackPosition showOnce inAppMessage { __typename ...ApolloInAppMessage } } }  fragment ApolloSubscription on ChannelSubscription { id title description level price color visibility currency annualPrice featured }  fragment TrickPlay on TrickplayThumbnails { spriteSheetURL width height timeBetween }  fragment ApolloVideo on Video { id title duration description publishedAt createdAt visibility views likeCount likedByMe comments hasAccess subscriptionID chatSubscriptionID url thumbnail playbackPosition showViews hasChatAccess subscription { __typename ...ApolloSubscription } adData { vmapURL ads { buttonTitle buttonURL title description id skippableAt icon duration insertAt } } layout trickplayThumbnails { __typename ...TrickPlay } status }  fragment ApolloLockedContentData on Upsell { title subtitle buttonTitle buttonURL }  fragment ApolloAudience on Conditional { id }  fragment BasicProduct on Product { id currency title description visibility price openURL compareAtPrice images { url id } audiences { __typename ...ApolloAudience } }  fragment ApolloInAppMessage on InAppMessage { id title body primaryButtonTitle primaryButtonURL secondaryButtonTitle secondaryButtonURL imageURL type }"

}
