/*
 * Maps the schema's visibility strings for subscription benefits to constants, with UNKNOWN__
 * catching any other string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ChannelSubscriptionBenefitVisibility(val rawValue: String) {
    UNLISTED("UNLISTED"),
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * The list names every constant except UNKNOWN__, which exists only on the client.
         */
        val type: EnumType = EnumType("ChannelSubscriptionBenefitVisibility", listOf("UNLISTED", "DRAFT", "PUBLISHED"))

        /**
         * The match is exact and case-sensitive, so "published" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): ChannelSubscriptionBenefitVisibility {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
