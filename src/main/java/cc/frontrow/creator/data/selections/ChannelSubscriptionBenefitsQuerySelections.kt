/*
 * Describes the response of a query that lists a channel's subscription benefits. The non-null
 * connection selects only edges; each edge holds a nullable node, and each node's fields come from
 * the shared BasicSubscriptionBenefitSelections fragment. No pageInfo is selected, so this shape
 * carries no cursor for further pages, and channelID is the only argument.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicSubscriptionBenefitSelections
import cc.frontrow.creator.data.type.ChannelSubscriptionBenefit
import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitConnection
import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitEdge
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object ChannelSubscriptionBenefitsQuerySelections {
  /**
   * This list stays ahead of __edges, which stays ahead of __channelSubscriptionBenefits and
   * __root. Kotlin initializes object properties in order, so a list referenced before its
   * declaration would be null when selections() receives it.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelSubscriptionBenefit",
      possibleTypes = listOf("ChannelSubscriptionBenefit")
    ).selections(BasicSubscriptionBenefitSelections.__root).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChannelSubscriptionBenefit.type
    ).selections(__node).build()
  )

  /**
   * edges has type [ChannelSubscriptionBenefitEdge], nullable at both levels, so a channel with no
   * benefits may arrive as an empty list or as null.
   */
  private val __channelSubscriptionBenefits: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ChannelSubscriptionBenefitEdge.type.list()
    ).selections(__edges).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelSubscriptionBenefits",
      type = ChannelSubscriptionBenefitConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build()
      )).selections(__channelSubscriptionBenefits).build()
  )
}
