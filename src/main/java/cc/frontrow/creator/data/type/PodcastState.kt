package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType
/** All possible state of a podcast. */
enum class PodcastState(val rawValue: String) {
  UPCOMING("UPCOMING"),
  LIVE("LIVE"),
  DELAYED("DELAYED"),
  CANCELLED("CANCELLED"),
  ENDED("ENDED"),
  EXPIRED("EXPIRED"),
  /**
   * UNKNOWN is a real schema value that the server can send. It is a different constant from
   * UNKNOWN__ below, so check each one on its own.
   */
  UNKNOWN("UNKNOWN"),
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
     * The list below names the schema values only. It includes UNKNOWN but not UNKNOWN__, so keep
     * it in step with the constants above.
     */
    @JvmField
    val type = EnumType("PodcastState",
    listOf("UPCOMING","LIVE","DELAYED","CANCELLED","ENDED","EXPIRED","UNKNOWN")
    )
  }
}
