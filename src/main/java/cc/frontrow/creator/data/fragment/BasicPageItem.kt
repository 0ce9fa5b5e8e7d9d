/*
 * Holds one page item as Apollo fragment data: the item's own fields plus an optional result whose
 * content sits behind a wrapper type for each kind of item. Data goes from the item through Result
 * to one of the On…Result wrappers, and then to a nested Basic… fragment.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.PageItemContentType
import cc.frontrow.creator.data.type.PageItemStyleType
import com.apollographql.apollo3.api.Fragment

data class BasicPageItem(
  val id: String,
  val pageID: String,
  val position: Int?,
  val styleType: PageItemStyleType,
  val channelID: String,
  val contentType: PageItemContentType,
  val result: Result?
) : Fragment.Data {
  /**
   * The class itself does not enforce which nullable on… field is set, so readers should check
   * each one for null or go by __typename.
   */
  data class Result(
    val __typename: String,
    val onPageItemLivestreamResult: OnPageItemLivestreamResult?,
    val onPageItemVideoResult: OnPageItemVideoResult?,
    val onPageItemPodcastResult: OnPageItemPodcastResult?,
    val onPageItemProductResult: OnPageItemProductResult?,
    val onPageItemBannerResult: OnPageItemBannerResult?
  )

  data class OnPageItemLivestreamResult(
    val livestream: Livestream
  )

  /**
   * Pairs the runtime __typename with the BasicLivestream fragment; Video, Podcast, Product and
   * Banner follow the same pattern.
   */
  data class Livestream(
    val __typename: String,
    val basicLivestream: BasicLivestream
  )

  data class OnPageItemVideoResult(
    val video: Video
  )

  data class Video(
    val __typename: String,
    val basicVideo: BasicVideo
  )

  data class OnPageItemPodcastResult(
    val podcast: Podcast
  )

  data class Podcast(
    val __typename: String,
    val basicPodcast: BasicPodcast
  )

  data class OnPageItemProductResult(
    val product: Product
  )

  data class Product(
    val __typename: String,
    val basicProduct: BasicProduct
  )

  data class OnPageItemBannerResult(
    val banner: Banner
  )

  data class Banner(
    val __typename: String,
    val basicBanner: BasicBanner
  )
}
