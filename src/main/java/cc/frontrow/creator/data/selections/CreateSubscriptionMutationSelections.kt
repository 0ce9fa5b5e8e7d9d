/*
 * Describes what the createChannelSubscription mutation returns: the new subscription's __typename
 * and the shared basic subscription fields. The input variable is passed as its Input argument.
 * The object builds __createChannelSubscription before __root, which nests it, since properties
 * initialize in declaration order.
 */
package cc.frontrow.creator.data.selections

import cc.frontrow.creator.data.fragment.selections.BasicSubscriptionSelections
import cc.frontrow.creator.data.type.ChannelSubscription
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CreateSubscriptionMutationSelections {
  /**
   * The fragment matches only when __typename is ChannelSubscription, the single type listed in
   * possibleTypes.
   */
  private val __createChannelSubscription: List<CompiledSelection> = listOf(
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
   * The field is named createChannelSubscription and typed as a non-null ChannelSubscription, so a
   * successful response carries exactly one subscription object.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createChannelSubscription",
      type = ChannelSubscription.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "Input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__createChannelSubscription).build()
  )
}
