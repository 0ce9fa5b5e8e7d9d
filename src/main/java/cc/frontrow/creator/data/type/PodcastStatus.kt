package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType
/** All possible state of a podcast. */
enum class PodcastStatus(val rawValue: String) {
  UPLOADING("UPLOADING"),
  /**
   * This LIVE belongs to PodcastStatus and is a different type from PodcastState.LIVE. Values with
   * the same name in the two enums are not interchangeable.
   */
  LIVE("LIVE"),
  UNKNOWN("UNKNOWN"),
  ERROR("ERROR"),
  TRANSCODING("TRANSCODING"),
  COMPLETE("COMPLETE"),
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
     * The list below includes UNKNOWN, which comes from the schema, and leaves out UNKNOWN__. It
     * must change whenever a schema value above is added or removed.
     */
    @JvmField
    val type = EnumType("PodcastStatus",
    listOf("UPLOADING","LIVE","UNKNOWN","ERROR","TRANSCODING","COMPLETE")
    )
  }
}
