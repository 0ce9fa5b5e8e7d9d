/*
 * Holds the currencies a product price can carry and converts raw strings into them.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Currency of a price. UNKNOWN__ holds values from the server that this client does not know.
 */
enum class ProductCurrency(val rawValue: String) {
    USD("USD"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ProductCurrency", listOf("USD"))

        /**
         * "USD" matches on the first check; any other code returns UNKNOWN__ after the second.
         */
        fun safeValueOf(rawValue: String): ProductCurrency {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
