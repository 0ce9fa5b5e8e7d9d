/*
 * Enumerates the states of a livestream by raw string and maps any unrecognised state to
 * UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class LivestreamState(val rawValue: String) {
    UPCOMING("UPCOMING"),
    LIVE("LIVE"),
    DELAYED("DELAYED"),
    CANCELLED("CANCELLED"),
    ENDED("ENDED"),
    EXPIRED("EXPIRED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Names six schema values; UNKNOWN__ is not among them.
         */
        val type: EnumType = EnumType("LivestreamState", listOf("UPCOMING", "LIVE", "DELAYED", "CANCELLED", "ENDED", "EXPIRED"))

        /**
         * "EXPIRED" matches on the sixth comparison; an unlisted value checks all seven constants
         * and returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): LivestreamState {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
