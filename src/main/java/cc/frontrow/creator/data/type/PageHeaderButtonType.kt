/*
 * Names the page header button kinds by raw string and maps unrecognised kinds to UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageHeaderButtonType(val rawValue: String) {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageHeaderButtonType", listOf("PRIMARY", "SECONDARY"))

        /**
         * "PRIMARY" and "SECONDARY" match exactly; any other string, including "primary", returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageHeaderButtonType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
