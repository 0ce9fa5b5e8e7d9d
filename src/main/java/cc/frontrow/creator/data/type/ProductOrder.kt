package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Ordering options for Product connections
 */
public data class ProductOrder(
  /**
   * The ordering direction.
   */
  public val direction: Optional<OrderDirection?> = Optional.Absent,
  /**
   * The field by which to order Products.
   */
  public val field: ProductOrderField,
)
