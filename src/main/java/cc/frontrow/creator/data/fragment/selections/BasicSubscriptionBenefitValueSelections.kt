/*
 * Lists the five fields of a subscription benefit value as Apollo compiled selections, all flat
 * and non-null. The subscription benefit fragment spreads this __root into each node of its values
 * connection. A change here therefore changes what every benefit's values carry.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitValueVisibility
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLString

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BasicSubscriptionBenefitValueSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "visibility",
      type = ChannelSubscriptionBenefitValueVisibility.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelsubscriptionID",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "channelsubscriptionbenefitID",
      type = GraphQLID.type.notNull()
    ).build()
  )
}
