/*
 * Gives Apollo the selection tree for the root field updatePodcast, which is fed channelID, input
 * and podcastID and returns a non-null Podcast. __root holds that field and nests __updatePodcast,
 * which selects __typename and then the BasicPodcastSelections fields through a Podcast fragment.
 * The private list must stay above __root, because Kotlin initializes object properties top to
 * bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPodcastSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Podcast
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Both lists are constructed once, on first access to the object, and are never modified.
 */
object UpdatePodcastMutationSelections {
    /**
     * __typename is read next to the fragment so the object can be matched to the Podcast type
     * condition. With Podcast as the only possible type, the shared fields apply when that name
     * matches.
     */
    private val __updatePodcast = listOf(
        CompiledField.Builder(
            name = "__typename", 
            type = GraphQLString.type.notNull()
        )
        .build(),
        CompiledFragment.Builder(
            typeCondition = "Podcast", 
            possibleTypes = listOf("Podcast")
        )
        .selections(
            selections = BasicPodcastSelections.__root            
        )
        .build()
    )
    
    /**
     * All three arguments are bound by name to operation variables, for example PodcastID to
     * podcastID. The strings here must match the variables the operation declares.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "updatePodcast", 
            type = Podcast.type.notNull()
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
                    name = "PodcastID", 
                    value = CompiledVariable("podcastID")
                )
                .build()
            )            
        )
        .selections(
            selections = __updatePodcast        
        )
        .build()
    )
}
