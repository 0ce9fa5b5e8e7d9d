/*
 * Orders notifications by a required field; direction stays Absent, and so is left unsent, unless
 * given.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

data class NotificationOrder(
  val direction: Optional<OrderDirection> = Optional.Absent,
  val field: NotificationOrderField
)
