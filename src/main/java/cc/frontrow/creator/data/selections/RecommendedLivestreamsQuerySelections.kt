/*
 * Describes the response shape of the recommended livestreams query for the Apollo runtime: one
 * non-null recs object, chosen by the channelID, livestreamID and range variables, that holds a
 * right and a left list. Each item in those lists carries its type name and the basic livestream
 * fragment fields. Properties are declared leaf first because object initialization runs top to
 * bottom and the later lists read the earlier ones.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicLivestreamSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream
import cc.frontrow.creator.data.type.LivestreamRecs
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object RecommendedLivestreamsQuerySelections {
  /**
   * __right and __left hold identical selections but are separate lists, one per side; both point
   * at the shared fragment root, so a change to that fragment reaches both sides.
   */
  private val __right: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    )
  .  selections(BasicLivestreamSelections.__root)
    .build()
  )

  private val __left: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    )
  .  selections(BasicLivestreamSelections.__root)
    .build()
  )

  /**
   * Each side is declared as a non-null list of non-null entries, so neither the list nor any
   * element in it may be null in this shape.
   */
  private val __recommendedLivestreams: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "right",
      type = Livestream.type.notNull().list().notNull()
    )
    .  selections(__right)
    .build(),
    CompiledField.Builder(
      name = "left",
      type = Livestream.type.notNull().list().notNull()
    )
    .  selections(__left)
    .build()
  )

  /**
   * Arguments keep their schema names in name order, and their values come from variables, so the
   * range variable feeds Range.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "recommendedLivestreams",
      type = LivestreamRecs.type.notNull()
    )
    .  arguments(listOf(
      CompiledArgument.Builder(
        name = "ChannelID",
        value = CompiledVariable("channelID")
      ).build(),
      CompiledArgument.Builder(
        name = "LivestreamID",
        value = CompiledVariable("livestreamID")
      ).build(),
      CompiledArgument.Builder(
        name = "Range",
        value = CompiledVariable("range")
      ).build()
    ))
    .  selections(__recommendedLivestreams)
    .build()
  )
}
