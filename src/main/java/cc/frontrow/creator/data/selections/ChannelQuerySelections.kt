/*
 * Describes the response of a query that loads one channel by channelID. The non-null channel
 * field is read through the shared BasicChannelSelections fragment.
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

object ChannelQuerySelections {
  /**
   * Selecting __typename next to a fragment limited to Channel lets the runtime apply
   * BasicChannelSelections only when the typename is Channel. This list sits above __root so it is
   * already initialized when __root passes it to selections().
   */
  private val __channel: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(BasicChannelSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channel",
      type = Channel.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )).selections(__channel).build()
  )
}
