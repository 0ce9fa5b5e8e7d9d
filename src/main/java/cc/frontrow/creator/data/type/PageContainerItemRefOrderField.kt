/*
 * Names the fields that item references in a page container can be ordered by; POSITION is the
 * only one.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageContainerItemRefOrderField(val rawValue: String) {
    POSITION("POSITION"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageContainerItemRefOrderField", listOf("POSITION"))

        /**
         * Returns POSITION only for exactly "POSITION"; every other string returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageContainerItemRefOrderField {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
