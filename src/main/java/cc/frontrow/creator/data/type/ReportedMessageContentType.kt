/*
 * Converts a GraphQL ReportedMessageContentType string, VIDEO or LIVESTREAM, into its constant;
 * any other string becomes UNKNOWN__.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ReportedMessageContentType(val rawValue: String) {
    VIDEO("VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ReportedMessageContentType", listOf("VIDEO", "LIVESTREAM"))
        fun safeValueOf(rawValue: String): ReportedMessageContentType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
