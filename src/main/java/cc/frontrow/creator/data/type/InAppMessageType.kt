/*
 * Names the in-app message formats, of which there is one, with UNKNOWN__ for anything else.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class InAppMessageType(val rawValue: String) {
    FULL_SHEET("FULL_SHEET"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("InAppMessageType", listOf("FULL_SHEET"))

        /**
         * Any string other than "FULL_SHEET" or "UNKNOWN__" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): InAppMessageType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
