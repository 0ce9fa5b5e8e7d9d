/*
 * Describes the selection tree for a single podcast lookup: a non-null podcast field addressed by
 * the channelID and podcastID variables, whose body is the shared Podcast fragment guarded by a
 * __typename check. The private list must stay above __root, since object properties initialize in
 * declaration order.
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

object PodcastQuerySelections {
    private val podcast: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Podcast", listOf("Podcast")).apply {
            selections(BasicPodcastSelections.__root)
        }.build(),
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("podcast", Podcast.type.notNull()).apply {
            arguments(listOf(
                CompiledArgument.Builder("ChannelID", CompiledVariable("channelID")).build(),
                CompiledArgument.Builder("PodcastID", CompiledVariable("podcastID")).build(),
            ))
            selections(podcast)
        }.build(),
    )
}
