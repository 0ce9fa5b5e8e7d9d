/*
 * Describes the response shape of the updateVideo mutation as static Apollo compiled selections.
 * __root holds a non-null updateVideo field of type Video, keyed by channel, input and video
 * variables. Its child list adds __typename and reuses BasicVideoSelections through a Video
 * fragment, so any change to that shared fragment also changes what this mutation reads back.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicVideoSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

@Suppress(
    "RedundantExplicitType",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
public object UpdateVideoMutationSelections {
    /**
     * Kept above __root, since __root reads it while the object initializes in declaration order.
     * The fragment has Video as its only possible type, so its fields apply only when __typename
     * is "Video".
     */
    private val updateVideo: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf(
                "Video"
            )
        ).selections(
            selections = BasicVideoSelections.__root
        ).build()
    )

    /**
     * Argument values come from operation variables by name: ChannelID comes from $channelID,
     * Input from $input and VideoID from $videoID.
     */
    public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateVideo",
            type = Video.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID",
                    value = CompiledVariable("channelID")
                ).build(),
                CompiledArgument.Builder(
                    name = "Input",
                    value = CompiledVariable("input")
                ).build(),
                CompiledArgument.Builder(
                    name = "VideoID",
                    value = CompiledVariable("videoID")
                ).build()
            )
        ).selections(
            selections = updateVideo
        ).build()
    )
}
