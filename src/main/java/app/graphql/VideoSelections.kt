package app.graphql

import app.di2.ApolloUtils
import app.graphql.selections.LevelSubscriptionFragment
import app.graphql.types.StringType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType

/**
 * Selection tree for a video query that pulls the title subscription fields through a Video
 * fragment.
 */
object VideoSelections {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    private val typenameField: CompiledField = CompiledField(RESPONSE_NAME, ApolloUtils.checkedFragment(type, "__typename", "name", "type"), null, emptyList(), emptyList(), emptyList())

    private val name: String = "Video"

    private val condition: String = "Video"

    private val possibleTypes: List<String> = ApolloUtils.singletonList(name, condition, "typeCondition", "possibleTypes")

    private val fields: List<CompiledSelection> = LevelSubscriptionFragment.titleSubscriptionFields

    /**
     * The __typename field precedes the fragment, whose type condition and possible types are both
     * Video.
     */
    public val videoSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment(name, possibleTypes, emptyList(), fields))

    private val VIDEO_NAME: String = "video"

    private val videoType: CompiledType = VideoType.type

    /**
     * ChannelID and VideoID come from the channelID and videoID variables; the same selections go
     * to listOfFields and to the field.
     */
    public val videoField: List<CompiledSelection> = listOf(CompiledField(VIDEO_NAME, ApolloUtils.checkedDefinition(videoType, "video", "name", "type"), null, emptyList(), ApolloUtils.listOfFields(arrayOf(CompiledArgument("ChannelID", ApolloUtils.checkedName("channelID", "ChannelID", "name")), CompiledArgument("VideoID", ApolloUtils.checkedName("videoID", "VideoID", "name"))), "arguments", videoSelections, "selections"), videoSelections))
}
