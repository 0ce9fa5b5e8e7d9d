/*
 * Describes, as Apollo compiled selections, what a single-video query asks for. It asks for one
 * non-null video field, looked up by the channelID and videoID variables. That field's type name
 * is always fetched, and its Video fields come from BasicVideoSelections. __root is the entry
 * point and nests __video inside it.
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

object VideoQuerySelections {
    /**
     * Declared before __root because object properties initialise top to bottom, so __root must
     * find this list already built. The __typename field lets the response be matched against the
     * Video type condition before the shared fragment fields are read.
     */
    private val __video: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQLString.type.notNull()
        ).build(), 
        CompiledFragment.Builder(
            typeCondition = "Video",
            possibleTypes = listOf(
              "Video"
            )
        ).selections(BasicVideoSelections.__root
        ).build()
    )

    /**
     * Binds the schema arguments ChannelID and VideoID to the operation variables channelID and
     * videoID. The argument names on the left must match the schema's spelling and capitalisation
     * exactly.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "video",
            type = Video.type.notNull()
        ).arguments(listOf(
            CompiledArgument.Builder(
                name = "ChannelID",
                value = CompiledVariable("channelID")
            ).build(),
            CompiledArgument.Builder(
                name = "VideoID",
                value = CompiledVariable("videoID")
            ).build()
        )).selections(__video
        ).build()
    )
}
