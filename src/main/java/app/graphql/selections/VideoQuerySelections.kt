package app.graphql.selections

import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.type.VideoStatus
import cc.frontrow.creator.data.type.VideoVisibility
import app.di2.ApolloUtils
import app.graphql.types.BooleanType
import app.graphql.types.ChannelSubscriptionType
import app.graphql.types.DateTimeType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import app.graphql.types.TrickplayThumbnailsType
import app.graphql.types.VideoAdDataType
import app.graphql.types.VideoAdType
import com.apollographql.apollo3.api.p_2
import com.apollographql.apollo3.api.q_2
import com.apollographql.apollo3.api.s

/**
 * Holds the field lists that the video query asks for. Order matters, both for initialization and
 * for the field order sent to the server.
 */
object VideoQuerySelections {
    /**
     * The "__typename" entry comes before the "ChannelSubscription" entry, and the same string is
     * passed twice to singletonList. TrickplayThumbnails follows the same layout, so a change to
     * one of these two lists should usually be made to the other as well.
     */
    val channelSubscriptionSelections = listOf(
        p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        q_2("ChannelSubscription", ApolloUtils.singletonList("ChannelSubscription", "ChannelSubscription", "typeCondition", "possibleTypes"), emptyList(), ChannelSubscriptionSelections.selections)
    )

    /**
     * Read by adsSelections, so it has to appear earlier in this object. The field strings,
     * including the "URL" casing, must match the schema exactly.
     */
    val adItemSelections = listOf(
        p_2("buttonTitle", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("buttonURL", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("title", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("description", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("id", ApolloUtils.checkedFragment(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("skippableAt", IntType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("icon", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("duration", ApolloUtils.checkedFragment(IntType.type, "duration", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("insertAt", ApolloUtils.checkedFragment(IntType.type, "insertAt", "name", "type"), null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * Declared after adItemSelections because its "ads" entry reads that list during object
     * initialization; swapping the two would leave the nested selection null.
     */
    val adsSelections = listOf(
        p_2("vmapURL", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("ads", s.b(s.a(VideoAdType.type)), null, emptyList(), emptyList(), adItemSelections)
    )

    /**
     * Mirrors channelSubscriptionSelections: "__typename" first, then the "TrickplayThumbnails"
     * entry. It is declared before videoSelections, which reads it.
     */
    val trickplayThumbnailsSelections = listOf(
        p_2("__typename", ApolloUtils.checkedFragment(StringType.type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        q_2("TrickplayThumbnails", ApolloUtils.singletonList("TrickplayThumbnails", "TrickplayThumbnails", "typeCondition", "possibleTypes"), emptyList(), TrickplayThumbnailsSelections.selections)
    )

    /**
     * Each entry names a field by the exact string the server schema uses, so renaming a string
     * changes the query rather than a local label. This list must stay declared last: it reads
     * channelSubscriptionSelections, adsSelections and trickplayThumbnailsSelections, and object
     * properties initialize top to bottom, so moving it above any of them would hand it a null
     * list at startup.
     */
    val videoSelections = listOf(
        p_2("id", ApolloUtils.checkedFragment(IdType.type, "id", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("title", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("duration", IntType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("description", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("publishedAt", DateTimeType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("createdAt", ApolloUtils.checkedFragment(DateTimeType.type, "createdAt", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("visibility", s.b(VideoVisibility.type), null, emptyList(), emptyList(), emptyList()),
        p_2("views", ApolloUtils.checkedFragment(IntType.type, "views", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("likeCount", ApolloUtils.checkedFragment(IntType.type, "likeCount", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("likedByMe", ApolloUtils.checkedFragment(BooleanType.type, "likedByMe", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("comments", ApolloUtils.checkedFragment(IntType.type, "comments", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("hasAccess", s.b(BooleanType.type), null, emptyList(), emptyList(), emptyList()),
        p_2("subscriptionID", IdType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("chatSubscriptionID", IdType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("url", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("thumbnail", StringType.type, null, emptyList(), emptyList(), emptyList()),
        p_2("playbackPosition", ApolloUtils.checkedFragment(IntType.type, "playbackPosition", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("showViews", ApolloUtils.checkedFragment(BooleanType.type, "showViews", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("hasChatAccess", ApolloUtils.checkedFragment(BooleanType.type, "hasChatAccess", "name", "type"), null, emptyList(), emptyList(), emptyList()),
        p_2("subscription", ChannelSubscriptionType.channelSubscriptionType, null, emptyList(), emptyList(), channelSubscriptionSelections),
        p_2("adData", ApolloUtils.checkedDefinition(VideoAdDataType.type, "adData", "name", "type"), null, emptyList(), emptyList(), adsSelections),
        p_2("layout", s.b(VideoLayout.type), null, emptyList(), emptyList(), emptyList()),
        p_2("trickplayThumbnails", TrickplayThumbnailsType.trickplayThumbnailsType, null, emptyList(), emptyList(), trickplayThumbnailsSelections),
        p_2("status", s.b(VideoStatus.type), null, emptyList(), emptyList(), emptyList()),
    )
}
