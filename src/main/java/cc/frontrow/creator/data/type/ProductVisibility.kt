/*
 * Turns ProductVisibility strings from the GraphQL API into constants; the type list names only
 * the three schema values, leaving out UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

// The visibility of the product.
enum class ProductVisibility(val rawValue: String) {
    UNLISTED("UNLISTED"),
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ProductVisibility", listOf("UNLISTED", "DRAFT", "PUBLISHED"))
        /**
         * Any string that matches no rawValue returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ProductVisibility {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
