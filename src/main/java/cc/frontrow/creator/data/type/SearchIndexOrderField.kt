/*
 * Decodes GraphQL SearchIndexOrderField strings; its two names also appear in ProductOrderField,
 * but the constants belong to separate enums and cannot be used interchangeably.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

// The different ways to order the search index.
enum class SearchIndexOrderField(val rawValue: String) {
    CREATED_AT("CREATED_AT"),
    LANGUAGE("LANGUAGE"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("SearchIndexOrderField", listOf("CREATED_AT", "LANGUAGE"))
        fun safeValueOf(rawValue: String): SearchIndexOrderField {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
