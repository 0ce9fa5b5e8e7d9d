/*
 * Lists payment providers by the raw string the schema uses, with UNKNOWN__ for any other string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentProvider(val rawValue: String) {
    APPLE("APPLE"),
    GOOGLE("GOOGLE"),
    STRIPE("STRIPE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PaymentProvider", listOf("APPLE", "GOOGLE", "STRIPE"))

        /**
         * A provider with no constant, or a case variant of a listed string, returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PaymentProvider {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
