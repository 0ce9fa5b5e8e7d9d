/*
 * Holds the GraphQL PurchaseStatus values, read from raw strings by safeValueOf, which scans
 * values() in order and falls back to UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

// A purchase status.
enum class PurchaseStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    CANCELLED("CANCELLED"),

    // A purchase that has been successfully completed.
    COMPLETE("COMPLETE"),
    FAILED_PAYMENT("FAILED_PAYMENT"),
    PENDING("PENDING"),
    PENDING_CANCELLATION("PENDING_CANCELLATION"),
    PENDING_DOWNGRADE("PENDING_DOWNGRADE"),
    REFUNDED("REFUNDED"),
    TRIAL("TRIAL"),
    /**
     * A real schema value, distinct from UNKNOWN__: safeValueOf("UNKNOWN") returns this constant,
     * while an unlisted string such as "EXPIRED" returns UNKNOWN__.
     */
    UNKNOWN("UNKNOWN"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "PurchaseStatus",
            listOf(
                "ACTIVE", "CANCELLED", "COMPLETE", "FAILED_PAYMENT", "PENDING", "PENDING_CANCELLATION",
                "PENDING_DOWNGRADE", "REFUNDED", "TRIAL", "UNKNOWN"
            )
        )
        fun safeValueOf(rawValue: String): PurchaseStatus {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
