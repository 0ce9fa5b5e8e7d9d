/*
 * Describes the basic subscription benefit fragment: five leaf fields and a values connection
 * walked as values, then edges, then node. Each node takes its fields from the benefit value
 * fragment through a type-conditioned spread. The private lists are built bottom-up, node then
 * edges then values. Each one is referenced by the next during object initialization, so it must
 * already exist.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValue
import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueConnection
import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueEdge
import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object BasicSubscriptionBenefitSelections {
  /**
   * __typename lets the runtime check each node against the ChannelSubscriptionBenefitValue
   * condition before it applies BasicSubscriptionBenefitValueSelections.__root.
   */
  private val node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ChannelSubscriptionBenefitValue",
      possibleTypes = listOf("ChannelSubscriptionBenefitValue")
    ).selections(BasicSubscriptionBenefitValueSelections.__root).build()
  )

  /**
   * node has a nullable type, so an edge may carry no value object.
   */
  private val edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = ChannelSubscriptionBenefitValue.type
    ).selections(node).build()
  )

  /**
   * edges is a nullable list whose entries may also be null.
   */
  private val values: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = ChannelSubscriptionBenefitValueEdge.type.list()
    ).selections(edges).build()
  )

  /**
   * values itself is non-null, so every benefit has a connection, though its edges list may be
   * null or empty. position is the only nullable leaf field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = ChannelSubscriptionBenefitVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "values",
      type = ChannelSubscriptionBenefitValueConnection.type.notNull()
    ).selections(values).build()
  )
}
