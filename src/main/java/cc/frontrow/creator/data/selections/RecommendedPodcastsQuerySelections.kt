/*
 * Describes the response shape of the recommended podcasts query: a non-null recs object selected
 * by the channelID, podcastID and range variables, holding right and left lists of podcasts. Each
 * item is read through its type name and the basic podcast fragment. Lists are declared before the
 * lists that use them, since object properties initialize in order and a later list reads the
 * earlier ones.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicPodcastSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Podcast
import cc.frontrow.creator.data.type.PodcastRecs
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object RecommendedPodcastsQuerySelections {
  /**
   * Same selections as __left, kept as its own list; both point at BasicPodcastSelections.__root,
   * so fragment changes apply to both.
   */
  private val __right: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Podcast",
      possibleTypes = listOf("Podcast")
    )
  .  selections(BasicPodcastSelections.__root)
    .build()
  )

  private val __left: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Podcast",
      possibleTypes = listOf("Podcast")
    )
  .  selections(BasicPodcastSelections.__root)
    .build()
  )

  /**
   * Both sides are non-null lists whose entries are also non-null.
   */
  private val __recommendedPodcasts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "right",
      type = Podcast.type.notNull().list().notNull()
    )
    .  selections(__right)
    .build(),
    CompiledField.Builder(
      name = "left",
      type = Podcast.type.notNull().list().notNull()
    )
    .  selections(__left)
    .build()
  )

  /**
   * The PodcastID argument is bound to the podcastID variable; Range and ChannelID are bound the
   * same way.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendedPodcasts",
      type = PodcastRecs.type.notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "PodcastID",
        value = CompiledVariable("podcastID")
      ).build(),
      CompiledArgument.Builder(
        name = "Range",
        value = CompiledVariable("range")
      ).build()
    ))
    .  selections(__recommendedPodcasts)
    .build()
  )
}
