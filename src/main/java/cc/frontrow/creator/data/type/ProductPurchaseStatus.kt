/*
 * Maps the GraphQL ProductPurchaseStatus strings to Kotlin constants, with UNKNOWN__ catching any
 * string outside the four schema values.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

// A purchase status.
enum class ProductPurchaseStatus(val rawValue: String) {
    PENDING("PENDING"),
    COMPLETE("COMPLETE"),
    FAILED_PAYMENT("FAILED_PAYMENT"),
    REFUNDED("REFUNDED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "ProductPurchaseStatus",
            listOf("PENDING", "COMPLETE", "FAILED_PAYMENT", "REFUNDED")
        )
        /**
         * Matching is exact and case-sensitive, so "complete" yields UNKNOWN__ rather than
         * COMPLETE.
         */
        fun safeValueOf(rawValue: String): ProductPurchaseStatus {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
