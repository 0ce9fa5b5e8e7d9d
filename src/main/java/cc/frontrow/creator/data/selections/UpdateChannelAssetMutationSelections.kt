/*
 * Gives Apollo the compiled selection tree for the root field updateChannelAsset, which is fed
 * three variables and returns a non-null ChannelAsset. __root is the entry point: its field
 * carries the arguments and nests __updateChannelAsset, which reads __typename and the
 * BasicChannelAssetSelections fields behind a ChannelAsset fragment. The private list is declared
 * first because object properties initialize in source order, and __root reads it while it is
 * being built.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicChannelAssetSelections
import cc.frontrow.creator.data.type.ChannelAsset
import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are created once, on first access to the object, and are never changed afterwards.
 */
object UpdateChannelAssetMutationSelections {
    /**
     * Selecting the non-null __typename lets the returned object be matched against the fragment's
     * type condition. Because ChannelAsset is the only possible type listed, the shared fields are
     * taken whenever that name comes back.
     */
    private val __updateChannelAsset = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "ChannelAsset", 
            possibleTypes = listOf("ChannelAsset")
        )
        .selections(
            selections = BasicChannelAssetSelections.__root            
        )
        .build()
    )
    
    /**
     * The three arguments are bound by name to the variables channelAssetID, channelID and input.
     * Changing a variable's name in the operation means changing the matching string here too.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateChannelAsset", 
            type = ChannelAsset.type.notNull()
        )
        .arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "ChannelAssetID", 
                    value = CompiledVariable("channelAssetID")
                )
                .build(),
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
            selections = __updateChannelAsset        
        )
        .build()
    )
}
