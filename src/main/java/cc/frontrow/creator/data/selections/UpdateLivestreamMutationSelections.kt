/*
 * Describes the compiled selections for the root field updateLivestream, which takes three
 * variables and returns a non-null Livestream. __root carries the arguments and nests
 * __updateLivestream, which reads __typename and then the BasicLivestreamSelections fields through
 * a Livestream fragment. The nested list is declared first because __root reads it while
 * initializing, and Kotlin initializes object properties in source order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicLivestreamSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are built once, on first access to the object, and are never changed.
 */
object UpdateLivestreamMutationSelections {
    /**
     * The non-null __typename lets the returned object be checked against the Livestream type
     * condition. Livestream is the fragment's only possible type, so its fields are taken whenever
     * that name matches.
     */
    private val __updateLivestream = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Livestream", 
            possibleTypes = listOf("Livestream")
        )
        .selections(
            selections = BasicLivestreamSelections.__root            
        )
        .build()
    )
    
    /**
     * The arguments are listed alphabetically by name, which puts LivestreamID last. Each one
     * takes its value from the variable whose name is given, so those strings must match the
     * operation's variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updateLivestream", 
            type = Livestream.type.notNull()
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
                .build(),
                CompiledArgument.Builder(
                    name = "LivestreamID", 
                    value = CompiledVariable("livestreamID")
                )
                .build()
            )            
        )
        .selections(
            selections = __updateLivestream        
        )
        .build()
    )
}
