/*
 * Builds the nested Apollo selection tree for a channel subscription benefit. It holds scalar
 * fields plus a values connection that descends through edges and node into a type-checked
 * fragment, whose fields come from ChannelSubscriptionBenefitValueSelections. Each list is built
 * once, when the object is first accessed, and is only read afterwards.
 */
package app.graphql.selections

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import app.graphql.types.ChannelSubscriptionBenefitValueConnectionType
import app.graphql.types.ChannelSubscriptionBenefitValueEdgeType
import app.graphql.types.ChannelSubscriptionBenefitValueType
import app.graphql.types.IdType
import app.graphql.types.IntType
import app.graphql.types.StringType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.list

object ChannelSubscriptionBenefitSelections {
  /**
   * __typename is requested beside the fragment so the response carries the concrete type; the
   * fragment applies only when that type is ChannelSubscriptionBenefitValue, its one possible
   * type.
   */
  val benefitValueSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      "__typename",
      StringType.stringType.notNull()
    ).build(),
    CompiledFragment.Builder(
      "ChannelSubscriptionBenefitValue",
      listOf("ChannelSubscriptionBenefitValue")
  ).selections(ChannelSubscriptionBenefitValueSelections.valueSelections).build()
  )

  /**
   * This sits after benefitValueSelections and before edgeSelections because Kotlin initializes
   * object properties in source order; moving a list below the property that reads it would leave
   * that reader holding null.
   */
  val nodeSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      "node",
      ChannelSubscriptionBenefitValueType.channelSubscriptionBenefitValueType
    ).selections(benefitValueSelections).build()
  )

  val edgeSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder(
      "edges",
      ChannelSubscriptionBenefitValueEdgeType.channelSubscriptionBenefitValueEdgeType.list()
    ).selections(nodeSelections).build()
  )

  /**
   * values is non-null, but its edges list and each node are nullable, so code reading the result
   * must allow for absent edges or nodes; position is the only nullable scalar in this list.
   */
  val benefitSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField.Builder("id", IdType.idType.notNull()).build(),
    CompiledField.Builder(
      "title",
      StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      "description",
      StringType.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      "visibility",
      ChannelSubscriptionBenefitVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      "position",
      IntType.intType
    ).build(),
    CompiledField.Builder(
      "values",
      ChannelSubscriptionBenefitValueConnectionType.channelSubscriptionBenefitValueConnectionType.notNull()
    ).selections(edgeSelections).build()
  )
}
