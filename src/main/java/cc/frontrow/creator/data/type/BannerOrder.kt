package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.Optional

/**
 * Ways in which lists of `Banner` can be ordered upon return.
 */
public data class BannerOrder(
  /**
   * The ordering direction.
   */
  public val direction: Optional<OrderDirection?> = Optional.Absent,
  /**
   * The field by which to order Banners.
   */
  public val field: BannerOrderField
)
