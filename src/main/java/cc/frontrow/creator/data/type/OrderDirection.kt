/*
 * Names the two sort directions by raw string, with UNKNOWN__ for any other value.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class OrderDirection(val rawValue: String) {
    ASC("ASC"),
    DESC("DESC"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("OrderDirection", listOf("ASC", "DESC"))

        /**
         * "ASC" and "DESC" match; "desc" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): OrderDirection {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
