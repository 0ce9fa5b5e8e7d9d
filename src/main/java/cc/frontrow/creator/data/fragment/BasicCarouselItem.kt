/*
 * Carousel item data: an id, an optional position, and a banner pairing its __typename with
 * BasicBanner fragment data.
 */
package cc.frontrow.creator.data.fragment

import com.apollographql.apollo3.api.Fragment

public data class BasicCarouselItem(
  val id: String,
  val position: Int?,
  val banner: Banner
) : Fragment.Data {
  public data class Banner(
    public val __typename: String,
    public val basicBanner: BasicBanner
  )
}
