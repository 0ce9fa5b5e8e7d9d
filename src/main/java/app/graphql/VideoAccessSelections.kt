package app.graphql

import app.di2.ApolloUtils
import app.graphql.types.BooleanType
import app.graphql.types.IdType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/**
 * Selection tree for the video query, returning only access flags and subscription IDs.
 */
object VideoAccessSelections {
    private val booleanType: CompiledType = BooleanType.type

    private val hasChatAccessField: CompiledField = CompiledField("hasChatAccess", ApolloUtils.checkedFragment(booleanType, "hasChatAccess", "name", "type"), null, emptyList(), emptyList(), emptyList())

    private val hasAccessField: CompiledField = CompiledField("hasAccess", ApolloUtils.checkedFragment(booleanType, "hasAccess", "name", "type"), null, emptyList(), emptyList(), emptyList())

    private val idType: CompiledType = IdType.type

    private val chatSubscriptionIdField: CompiledField = CompiledField("chatSubscriptionID", idType, null, emptyList(), emptyList(), emptyList())

    private val subscriptionIdField: CompiledField = CompiledField("subscriptionID", idType, null, emptyList(), emptyList(), emptyList())

    /**
     * The order here is the order the fields are listed under video.
     */
    public val accessFields: List<CompiledSelection> = listOf(hasChatAccessField, hasAccessField, chatSubscriptionIdField, subscriptionIdField)

    private val VIDEO_NAME: String = "video"

    private val videoType: CompiledType = VideoType.type

    /**
     * listOfFields receives the arguments together with accessFields, and accessFields are also
     * the selections, so both must stay consistent.
     */
    public val videoField: List<CompiledSelection> = listOf(CompiledField(VIDEO_NAME, ApolloUtils.checkedDefinition(videoType, "video", "name", "type"), null, emptyList(), ApolloUtils.listOfFields(arrayOf(CompiledArgument("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name")), CompiledArgument("VideoID", ApolloUtils.checkedName("videoID", "VideoID", "name"))), "arguments", accessFields, "selections"), accessFields))
}
