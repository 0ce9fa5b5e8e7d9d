package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Ordering options for PageItem connections
 */
public data class PageItemOrder(
  /**
   * The ordering direction.
   */
  public val direction: Optional<OrderDirection?> = Optional.Absent,
  /**
   * The field by which to order PageItems.
   */
  public val field: PageItemOrderField,
)
