/*
 * Enum of collection visibility states, each holding its raw string value.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class CollectionVisibility(val rawValue: String) {
  UNLISTED("UNLISTED"),
  DRAFT("DRAFT"),
  PUBLISHED("PUBLISHED"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The listed names leave out UNKNOWN__, which only the Kotlin enum declares.
     */
    val type = EnumType("CollectionVisibility", listOf("UNLISTED", "DRAFT", "PUBLISHED"))
  }
}
