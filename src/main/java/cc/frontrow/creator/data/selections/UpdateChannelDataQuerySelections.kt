/*
 * Describes a read of one channel through the root field channel, keyed by a single channelID
 * variable. __root nests __channel, which combines the shared BasicChannelSelections fragment with
 * an extra welcomeVideo field, and that field in turn nests __welcomeVideo with the
 * BasicVideoSelections fields. The three lists depend on one another in the order __welcomeVideo,
 * then __channel, then __root. They are declared in that same order because Kotlin initializes
 * object properties top to bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicChannelSelections
import cc.frontrow.creator.data.fragment.selections.BasicVideoSelections
import cc.frontrow.creator.data.type.Channel
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Each list is built once, on first access to the object, and none is rebuilt later.
 */
object UpdateChannelDataQuerySelections {
    /**
     * The sub-selection for welcomeVideo reads __typename and then the BasicVideoSelections fields
     * through a Video fragment. With Video as the only possible type, those fields apply whenever
     * the name is Video.
     */
    private val __welcomeVideo = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Video", 
            possibleTypes = listOf("Video")
        )
        .selections(
            selections = BasicVideoSelections.__root            
        )
        .build()
    )

    /**
     * welcomeVideo is selected outside the Channel fragment, so it is read along with the
     * fragment's fields. Unlike the other fields, its type has no notNull, so a channel without a
     * welcome video can come back with null here, and __welcomeVideo is then not read.
     */
    private val __channel = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Channel", 
            possibleTypes = listOf("Channel")
        )
        .selections(
            selections = BasicChannelSelections.__root            
        )
        .build(),
        CompiledField.Builder(
            name = "welcomeVideo", 
            type = Video.type            
        )
        .selections(
            selections = __welcomeVideo        
        )
        .build()
    )
    
    /**
     * Only the ChannelID argument is passed, and its value is taken from the variable channelID.
     * The field is declared non-null, so the response must carry a channel object.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "channel", 
            type = Channel.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID", 
                    value = CompiledVariable("channelID")
                )
                .build()
            )            
        )
        .selections(
            selections = __channel        
        )
        .build()
    )
}
