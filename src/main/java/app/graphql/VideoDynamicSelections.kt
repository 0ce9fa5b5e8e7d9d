/*
 * Selection tree of the VideoDynamicInfo query: a non-null video found through the channelID and
 * videoID variables.
 */
package app.graphql

import app.graphql.types.VideoType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Selections of the VideoDynamicInfo query; the video carries the same counts as a livestream.
 */
object VideoDynamicSelections {
    /**
     * Its fields come from LivestreamDynamicInfoSelections.dynamicInfo, so the video and
     * livestream queries select identical counts.
     */
    val videoDynamicInfoQuery: List<CompiledSelection> = listOf(
        CompiledField.Builder("video", VideoType.type.notNull())
            .arguments(
                listOf(
                    CompiledArgument("ChannelID", CompiledVariable("channelID")),
                    CompiledArgument("VideoID", CompiledVariable("videoID")),
                ),
            )
            .selections(LivestreamDynamicInfoSelections.dynamicInfo)
            .build(),
    )
}
