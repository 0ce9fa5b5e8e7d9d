package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Ordering options for ChannelUser connections
 */
data class ChannelUserOrder(
  /**
   * The ordering direction.
   */
  val direction: Optional<OrderDirection?> = Optional.Absent,
  /**
   * The field by which to order ChannelUsers.
   */
  val `field`: ChannelUserOrderField
)
