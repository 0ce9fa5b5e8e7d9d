package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Ordering options for page container unions.
 */
data class PageContainerUnionOrder(
  val direction: Optional<OrderDirection> = Optional.Absent,
  val field: Optional<PageContainerUnionOrderField> = Optional.Absent
)
