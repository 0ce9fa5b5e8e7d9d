package app.graphql.selections

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility
import app.di2.ApolloUtils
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

/**
 * Selections for a channel subscription benefit. Its values are read through a connection: values,
 * then edges, then node, then the value fields.
 */
object ChannelSubscriptionBenefitSelections {
  /**
   * __typename lets each node be matched against the ChannelSubscriptionBenefitValue type
   * condition before the value fields are applied.
   */
  val benefitValueSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField(
      "__typename", ApolloUtils.checkFragment(StringType.stringType, "__typename", "name", "type"),
      null, listOf(), listOf(), listOf()
    ),
    CompiledFragment(
      "ChannelSubscriptionBenefitValue", ApolloUtils.checkPossibleTypes("ChannelSubscriptionBenefitValue", "ChannelSubscriptionBenefitValue", "typeCondition", "possibleTypes"),
      listOf(), ChannelSubscriptionBenefitValueSelections.valueSelections )
  )

  /**
   * The node field is used with its type as given, with no check helper, unlike the other fields
   * in this file.
   */
  val nodeSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField(
      "node", ChannelSubscriptionBenefitValueType.channelSubscriptionBenefitValueType,
      null, listOf(), listOf(),
      benefitValueSelections
    )
  )

  /**
   * edges selects only node. No cursors or page info are requested, so this connection cannot be
   * paged from this selection.
   */
  val edgeSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField(
      "edges", ApolloUtils.checkType(ChannelSubscriptionBenefitValueEdgeType.channelSubscriptionBenefitValueEdgeType, "edges", "name", "type"), null, listOf(),
      listOf(), nodeSelections
    )
  )

  /**
   * position is a plain IntType with no check helper, unlike the other scalars, and visibility is
   * the only field marked non-null.
   */
  val benefitSelections: List<CompiledSelection> = listOf<CompiledSelection>(
    CompiledField("id", ApolloUtils.checkFragment(IdType.idType, "id", "name", "type"), null,
    listOf(), listOf(), listOf()),
    CompiledField(
      "title", ApolloUtils.checkFragment(StringType.stringType, "title", "name", "type"), null,
      listOf(), listOf(), listOf()
    ),
    CompiledField(
      "description", ApolloUtils.checkFragment(StringType.stringType, "description", "name", "type"),
    null, listOf(), listOf(), listOf()
    ),
    CompiledField(
      "visibility", ChannelSubscriptionBenefitVisibility.type.notNull(), null,
    listOf(), listOf(), listOf()
    ),
    CompiledField(
      "position", IntType.intType, null, listOf(),
    listOf(), listOf()
    ),
    CompiledField(
      "values", ApolloUtils.checkDefinition(ChannelSubscriptionBenefitValueConnectionType.channelSubscriptionBenefitValueConnectionType, "values", "name", "type"), null,
    listOf(), listOf(), edgeSelections
    )
  )
}
