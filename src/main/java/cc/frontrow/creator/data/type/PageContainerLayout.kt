/*
 * Lists page container layouts by raw string: one schema value plus UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageContainerLayout(val rawValue: String) {
    HORIZONTAL("HORIZONTAL"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageContainerLayout", listOf("HORIZONTAL"))

        /**
         * Any layout other than "HORIZONTAL", including "horizontal", returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageContainerLayout {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
