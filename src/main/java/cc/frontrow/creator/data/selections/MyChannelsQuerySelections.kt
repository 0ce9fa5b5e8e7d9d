/*
 * Describes the myChannels query: a non-null ChannelConnection holding a nullable edges list, each
 * edge's nullable node read as __typename plus the BasicChannel fragment. Unlike the members and
 * notifications queries it takes no arguments and asks for no totalCount or pageInfo.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicChannelSelections
import cc.frontrow.creator.data.type.Channel
import cc.frontrow.creator.data.type.ChannelConnection
import cc.frontrow.creator.data.type.ChannelEdge
import cc.frontrow.creator.data.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object MyChannelsQuerySelections {
  /**
   * Lists are declared innermost first, node, edges, myChannels, then __root, because each
   * property's initialiser embeds the one above and objects initialise in order.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Channel",
      possibleTypes = listOf("Channel")
    ).selections(
      selections = BasicChannelSelections.__root
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = Channel.type
    ).selections(
      selections = __node
    ).build()
  )

  private val __myChannels: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ChannelEdge.type.list()
    ).selections(
      selections = __edges
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myChannels",
      type = ChannelConnection.type.notNull()
    ).selections(
      selections = __myChannels
    ).build()
  )
}
