/*
 * Declares the Apollo union descriptor PageItemResult over eight page item result object types.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.UnionType

public class PageItemResult {
  public companion object {
    /**
     * Each member is read from another class's companion descriptor, kept in this order.
     */
    public val type: UnionType = UnionType(
        "PageItemResult",
        PageItemVideoResult.type,
        PageItemLivestreamResult.type,
        PageItemPodcastResult.type,
        PageItemBannerResult.type,
        PageItemCarouselResult.type,
        PageItemCollectionResult.type,
        PageItemPlaylistResult.type,
        PageItemProductResult.type
    )
  }
}
