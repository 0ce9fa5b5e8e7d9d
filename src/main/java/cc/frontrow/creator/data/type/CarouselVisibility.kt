/*
 * Carousel visibility states, each keeping its raw string, plus an Apollo enum type descriptor.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class CarouselVisibility(val rawValue: String) {
  UNLISTED("UNLISTED"),
  DRAFT("DRAFT"),
  PUBLISHED("PUBLISHED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the three real states; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType(
      "CarouselVisibility",
      listOf("UNLISTED", "DRAFT", "PUBLISHED")
    )
  }
}
