/*
 * Describes the response of a query that lists a channel's subscriptions: a non-null connection,
 * its edges, each edge's node, and that node's fields from BasicSubscriptionSelections. The node
 * uses the same fragment as the single-subscription query, so both read the same fields.
 * Selections are declared innermost first because object properties initialize from top to bottom.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicSubscriptionSelections
import cc.frontrow.creator.data.type.ChannelSubscription
import cc.frontrow.creator.data.type.ChannelSubscriptionConnection
import cc.frontrow.creator.data.type.ChannelSubscriptionEdge
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ChannelSubscriptionsQuerySelections {
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelSubscription",
      possibleTypes = listOf("ChannelSubscription")
    ).selections(BasicSubscriptionSelections.__root).build()
  )

  /**
   * node is nullable, so an edge can arrive without a subscription in it.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChannelSubscription.type
    ).selections(__node).build()
  )

  /**
   * Only edges is selected and there is no pageInfo, so the response holds no cursor. The edges
   * list and each of its entries may be null.
   */
  private val __channelSubscriptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ChannelSubscriptionEdge.type.list()
    ).selections(__edges).build()
  )

  /**
   * The only argument is ChannelID, fed from the channelID variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelSubscriptions",
      type = ChannelSubscriptionConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )).selections(__channelSubscriptions).build()
  )
}
