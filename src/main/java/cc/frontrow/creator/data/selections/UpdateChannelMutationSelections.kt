/*
 * Lays out the compiled selections for the root field updateChannel, which takes the channelID and
 * input variables and returns a non-null Channel. __root holds that field and nests
 * __updateChannel, which reads __typename and then the BasicChannelSelections fields through a
 * Channel fragment. __updateChannel must stay above __root, because object properties initialize
 * in source order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicChannelSelections
import cc.frontrow.creator.data.type.Channel
import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are created once, on first access to the object, and are not mutated.
 */
object UpdateChannelMutationSelections {
    /**
     * __typename is read first so the object can be matched against the Channel type condition,
     * which is the fragment's only possible type.
     */
    private val __updateChannel = listOf(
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
        .build()
    )
    
    /**
     * There are two arguments, ChannelID and Input, filled from the variables channelID and input
     * by name. These strings must stay in step with the operation's variable names.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateChannel", 
            type = Channel.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelID", 
                    value = CompiledVariable("channelID")
                )
                .build(),
                CompiledArgument.Builder(
                    name = "Input", 
                    value = CompiledVariable("input")
                )
                .build()
            )            
        )
        .selections(
            selections = __updateChannel        
        )
        .build()
    )
}
