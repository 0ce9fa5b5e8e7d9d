/*
 * Describes the GraphQL union ContentItem as an Apollo UnionType with eight member object types:
 * ItemVideo, ItemLivestream, ItemPodcast, ItemBanner, ItemCarousel, ItemCollection, ItemPlaylist
 * and ItemProduct.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.UnionType

class ContentItem {
  companion object {
    val type = UnionType(
      "ContentItem",
      cc.frontrow.creator.data.type.ItemVideo.type,
      cc.frontrow.creator.data.type.ItemLivestream.type,
      cc.frontrow.creator.data.type.ItemPodcast.type,
      cc.frontrow.creator.data.type.ItemBanner.type,
      cc.frontrow.creator.data.type.ItemCarousel.type,
      cc.frontrow.creator.data.type.ItemCollection.type,
      cc.frontrow.creator.data.type.ItemPlaylist.type,
      cc.frontrow.creator.data.type.ItemProduct.type)
  }
}
