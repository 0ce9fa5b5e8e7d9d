/*
 * Holds a carousel's id, optional title and required visibility as an Apollo fragment result.
 */
package cc.frontrow.creator.data.fragment

import cc.frontrow.creator.data.type.CarouselVisibility

import com.apollographql.apollo3.api.Fragment

data class BasicCarousel(
  val id: String,
  val title: String?,
  val visibility: CarouselVisibility,
) : Fragment.Data
