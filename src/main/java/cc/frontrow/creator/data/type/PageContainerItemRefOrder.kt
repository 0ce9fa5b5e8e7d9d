package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * ordering options for page container item refs
 */
data class PageContainerItemRefOrder(
  val direction: Optional<OrderDirection> = Optional.Absent,
  val field: Optional<PageContainerItemRefOrderField> = Optional.Absent
)
