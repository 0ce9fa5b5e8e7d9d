/*
 * Names billing periods by raw string, including a one-time period, with UNKNOWN__ for any other
 * string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentPeriod(val rawValue: String) {
    MONTHLY("MONTHLY"),
    YEARLY("YEARLY"),
    ONE_TIME("ONE_TIME"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PaymentPeriod", listOf("MONTHLY", "YEARLY", "ONE_TIME"))

        /**
         * "ONE_TIME" matches exactly; "ONE-TIME" and "one_time" return UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PaymentPeriod {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
