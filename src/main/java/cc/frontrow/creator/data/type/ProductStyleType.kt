/*
 * Names product display styles by raw string; the companion holds only the schema descriptor, with
 * no lookup helper.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Style of a product, with the same three schema values as the other content style types.
 */
enum class ProductStyleType(val rawValue: String) {
  FEATURED("FEATURED"),
  VERTICAL("VERTICAL"),
  HORIZONTAL("HORIZONTAL"),
  /**
   * Any value the schema adds later.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * UNKNOWN__ is left off, so the descriptor names three values.
     */
    val type: EnumType = EnumType("ProductStyleType", listOf("FEATURED", "VERTICAL", "HORIZONTAL"))
  }
}
