/*
 * Selection tree for a channel member's basic fields, reused whole by
 * ViewableChannelUserSelections through a ChannelUser spread.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.ChannelUserRole
import cc.frontrow.creator.data.type.GraphQLBoolean
import cc.frontrow.creator.data.type.GraphQLID
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * Selection set for the BasicChannelUser fragment: `fragment BasicChannelUser on ChannelUser { id userID role
 * subscriptionID blocked }`.
 */
object BasicChannelUserSelections {
  /**
   * Four fields are non-null. Only subscriptionID may be null, which presumably covers a member
   * without a subscription. A change here also changes every fragment that spreads
   * BasicChannelUser.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "id", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "userID", type = GraphQLID.type.notNull()).build(),
    CompiledField.Builder(name = "role", type = ChannelUserRole.type.notNull()).build(),
    CompiledField.Builder(name = "subscriptionID", type = GraphQLID.type).build(),
    CompiledField.Builder(name = "blocked", type = GraphQLBoolean.type.notNull()).build()
  )
}
