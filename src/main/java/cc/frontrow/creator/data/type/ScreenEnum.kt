/*
 * Decodes a GraphQL ScreenEnum string; HOME is the only schema value, so every other string maps
 * to UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ScreenEnum(val rawValue: String) {
    HOME("HOME"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ScreenEnum", listOf("HOME"))
        fun safeValueOf(rawValue: String): ScreenEnum {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
