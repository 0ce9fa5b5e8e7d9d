/*
 * Describes a video query field for a video identified by ChannelID and VideoID. Its selections
 * are __typename plus a Video fragment holding the shared titleSubscriptionFields.
 */
package app.graphql

import app.graphql.selections.LevelSubscriptionFragment
import app.graphql.types.StringType
import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledType
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledVariable

object VideoSelections {
    private val RESPONSE_NAME: String = "__typename"

    private val type: CompiledType = StringType.type

    private val typenameField: CompiledField = CompiledField.Builder(RESPONSE_NAME, type.notNull()).build()

    private val name: String = "Video"

    private val condition: String = "Video"

    private val possibleTypes: List<String> = listOf(name)

    private val fields: List<CompiledSelection> = LevelSubscriptionFragment.titleSubscriptionFields

    /**
     * __typename comes first, and the fragment's fields apply only when that name is Video, the
     * fragment's single possible type.
     */
    public val videoSelections: List<CompiledSelection> = listOf(typenameField, CompiledFragment.Builder(name, possibleTypes).selections(fields).build())

    private val VIDEO_NAME: String = "video"

    private val videoType: CompiledType = VideoType.type

    /**
     * The field name, non-null Video type and argument bindings are the same as
     * VideoAccessSelections.videoField. Only the selection set differs, so both describe the same
     * server field read for different data.
     */
    public val videoField: List<CompiledSelection> = listOf(CompiledField.Builder(VIDEO_NAME, videoType.notNull()).arguments(arrayOf(CompiledArgument("ChannelID", CompiledVariable("channelID")), CompiledArgument("VideoID", CompiledVariable("videoID"))).asList()).selections(videoSelections).build())
}
