package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Each rawValue must match the server's enum name, since the stored value is the raw string.
 */
enum class SubscriptionPurchaseStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),
    FAILED_PAYMENT("FAILED_PAYMENT"),
    TRIAL("TRIAL"),
    CANCELED("CANCELED"),
    /**
     * Stands for a value received from the server that the client does not support yet.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Only the four server statuses are listed; UNKNOWN__ exists only on the client side.
         */
        val type: EnumType = EnumType(
            "SubscriptionPurchaseStatus",
            listOf("ACTIVE", "FAILED_PAYMENT", "TRIAL", "CANCELED")
        )
    }
}
