/*
 * Describes one item ref: its id, content type, content id, an optional position and an optional
 * polymorphic contentItem. The contentItem is resolved by __typename against eight fragments, one
 * per Item wrapper type. Each wrapper's item field is put under its own alias and narrowed again
 * by a fragment on the concrete type, which pulls in the matching Basic selections list. The
 * private lists are built bottom-up, with each one declared before the list that uses it, and
 * __root joins them.
 */
package cc.frontrow.creator.data.fragment.selections

import cc.frontrow.creator.data.type.Banner
import cc.frontrow.creator.data.type.Carousel
import cc.frontrow.creator.data.type.Collection
import cc.frontrow.creator.data.type.ContentItem
import cc.frontrow.creator.data.type.GraphQLID
import cc.frontrow.creator.data.type.GraphQLInt
import cc.frontrow.creator.data.type.GraphQLString
import cc.frontrow.creator.data.type.Livestream
import cc.frontrow.creator.data.type.PageContainerItemContentType
import cc.frontrow.creator.data.type.Playlist
import cc.frontrow.creator.data.type.Podcast
import cc.frontrow.creator.data.type.Product
import cc.frontrow.creator.data.type.Video

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

/**
 * The private lists come in pairs: an __item list that checks the concrete type, and an __onItem
 * list that selects the aliased item field using it.
 */
object BasicItemRefSelections {
  /**
   * The __typename and the Video-only fragment let the Video fields from BasicVideoSelections
   * apply only once the item object really is a Video.
   */
  private val __item: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Video", possibleTypes = listOf("Video")
      ).selections(BasicVideoSelections.__root).build()
  )

  /**
   * The alias puts the item under the response key video rather than item, so each wrapper's
   * object is read under its own name. The notNull means a matched ItemVideo must carry its item.
   */
  private val __onItemVideo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Video.type.notNull()
      ).alias("video").selections(__item).build()
  )

  private val __item1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Livestream", possibleTypes = listOf("Livestream")
      ).selections(BasicLivestreamSelections.__root).build()
  )

  /**
   * Livestream counterpart of __onItemVideo. The item is read under the key livestream and
   * narrowed by __item1 to the fields in BasicLivestreamSelections.
   */
  private val __onItemLivestream: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Livestream.type.notNull()
      ).alias("livestream").selections(__item1).build()
  )

  private val __item2: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Podcast", possibleTypes = listOf("Podcast")
      ).selections(BasicPodcastSelections.__root).build()
  )

  /**
   * The podcast alias and __item2 follow the same pairing. The numbered __item lists only match
   * their __onItem partners by order of declaration, so keep each pair together when adding a
   * type.
   */
  private val __onItemPodcast: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Podcast.type.notNull()
      ).alias("podcast").selections(__item2).build()
  )

  private val __item3: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Banner", possibleTypes = listOf("Banner")
      ).selections(BasicBannerSelections.__root).build()
  )

  /**
   * The item is read under the key banner, and __item3 narrows it to Banner.
   */
  private val __onItemBanner: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Banner.type.notNull()
      ).alias("banner").selections(__item3).build()
  )

  private val __item4: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Carousel", possibleTypes = listOf("Carousel")
      ).selections(BasicCarouselSelections.__root).build()
  )

  /**
   * The item is read under the key carousel, and __item4 narrows it to Carousel.
   */
  private val __onItemCarousel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Carousel.type.notNull()
      ).alias("carousel").selections(__item4).build()
  )

  private val __item5: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Collection", possibleTypes = listOf("Collection")
      ).selections(BasicCollectionSelections.__root).build()
  )

  /**
   * The item is read under the key collection, and __item5 narrows it to Collection.
   */
  private val __onItemCollection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Collection.type.notNull()
      ).alias("collection").selections(__item5).build()
  )

  private val __item6: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Playlist", possibleTypes = listOf("Playlist")
      ).selections(BasicPlaylistSelections.__root).build()
  )

  /**
   * The item is read under the key playlist, and __item6 narrows it to Playlist.
   */
  private val __onItemPlaylist: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Playlist.type.notNull()
      ).alias("playlist").selections(__item6).build()
  )

  private val __item7: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "Product", possibleTypes = listOf("Product")
      ).selections(BasicProductSelections.__root).build()
  )

  /**
   * The item is read under the key product, and __item7 narrows it to Product. This is the last
   * pair, so __contentItem below can refer to all eight.
   */
  private val __onItemProduct: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "item", type = Product.type.notNull()
      ).alias("product").selections(__item7).build()
  )

  /**
   * The __typename picks at most one of the eight wrapper fragments. For example, a contentItem
   * with __typename ItemPodcast matches only the ItemPodcast fragment, so its item is read as
   * podcast. That podcast object then needs __typename Podcast for the BasicPodcastSelections
   * fields to apply. A __typename that matches none of the eight leaves only __typename selected.
   */
  private val __contentItem: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemVideo", possibleTypes = listOf("ItemVideo")
      ).selections(__onItemVideo).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemLivestream", possibleTypes = listOf("ItemLivestream")
      ).selections(__onItemLivestream).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemPodcast", possibleTypes = listOf("ItemPodcast")
      ).selections(__onItemPodcast).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemBanner", possibleTypes = listOf("ItemBanner")
      ).selections(__onItemBanner).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemCarousel", possibleTypes = listOf("ItemCarousel")
      ).selections(__onItemCarousel).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemCollection", possibleTypes = listOf("ItemCollection")
      ).selections(__onItemCollection).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemPlaylist", possibleTypes = listOf("ItemPlaylist")
      ).selections(__onItemPlaylist).build(),
      CompiledFragment.Builder(
          typeCondition = "ItemProduct", possibleTypes = listOf("ItemProduct")
      ).selections(__onItemProduct).build()
  )

  /**
   * The id, contentType and contentID are plain required scalars read next to contentItem. They
   * are present even when contentItem is null or is of a type no fragment matches. The position is
   * nullable, as is contentItem.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "id", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "contentType", type = PageContainerItemContentType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "contentID", type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(name = "position", type = GraphQLInt.type).build(),
      CompiledField.Builder(
          name = "contentItem", type = ContentItem.type
      ).selections(__contentItem).build()
  )
}
