/*
 * Describes the response of a query that loads a single channel subscription, identified by both
 * channelID and subscriptionID.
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

object ChannelSubscriptionQuerySelections {
  /**
   * __typename is selected next to the fragment so the runtime can match the object against
   * possibleTypes, which names only ChannelSubscription. The fragment's fields come from
   * BasicSubscriptionSelections, which the list query also uses.
   */
  private val __channelSubscription: List<CompiledSelection> = listOf(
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
   * channelSubscription is non-null, so this shape has no case for a missing subscription object.
   * Both arguments bind to variables by exact name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "channelSubscription",
      type = ChannelSubscription.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "ChannelID",
          value = CompiledVariable("channelID")
        ).build(),
        CompiledArgument.Builder(
          name = "SubscriptionID",
          value = CompiledVariable("subscriptionID")
        ).build()
      )).selections(__channelSubscription).build()
  )
}
