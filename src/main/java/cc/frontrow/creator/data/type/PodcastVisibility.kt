package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType
/** Visibility of a podcast. */
enum class PodcastVisibility(val rawValue: String) {
  UNLISTED("UNLISTED"),
  DRAFT("DRAFT"),
  PUBLISHED("PUBLISHED"),
  /**
   * An enum value that hasn't been added to the enum in the schema
   * yet.
   * In order to avoid an unavoidable crash whenever there is a new enum
   * value, every enum in specified in GraphQL classifies the last
   * value as `UNKNOWN__`. This value is never meant to be used
   * directly.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list below holds the three schema visibilities in declaration order. UNKNOWN__ is not
     * among them, so keep this list in step with the constants above.
     */
    @JvmField
    val type = EnumType("PodcastVisibility",
    listOf("UNLISTED","DRAFT","PUBLISHED")
    )
  }
}
