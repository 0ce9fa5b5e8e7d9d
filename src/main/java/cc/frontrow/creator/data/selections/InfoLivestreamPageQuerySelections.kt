/*
 * Selects the livestream field for an info page, looked up by the channelID and livestreamID
 * variables. Its child list merges two fragments on Livestream, so the returned object carries
 * both the basic livestream fields and the stream info fields.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicLivestreamSelections
import cc.frontrow.creator.data.fragment.selections.BasicStreamInfoSelections
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object InfoLivestreamPageQuerySelections {
  /**
   * Both fragments share the Livestream typeCondition, so one __typename value decides whether
   * they apply. Any field the two have in common is merged into one entry on the object rather
   * than read twice.
   */
  private val __livestream: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    ).selections(
      selections = BasicLivestreamSelections.__root
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Livestream",
      possibleTypes = listOf("Livestream")
    ).selections(
      selections = BasicStreamInfoSelections.__root
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "livestream",
      type = Livestream.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "LivestreamID",
          value = CompiledVariable("livestreamID")
        ).build()
      )
    ).selections(
      selections = __livestream
    ).build()
  )
}
