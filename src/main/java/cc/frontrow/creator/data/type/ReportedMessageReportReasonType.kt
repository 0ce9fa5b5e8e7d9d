/*
 * Converts GraphQL report reason strings into one of five reason constants, with UNKNOWN__ for
 * anything else.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class ReportedMessageReportReasonType(val rawValue: String) {
    HARASSMENT("HARASSMENT"),
    SEXUAL("SEXUAL"),
    ABUSE("ABUSE"),
    SPAM("SPAM"),
    MISINFORMATION("MISINFORMATION"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType(
            "ReportedMessageReportReasonType",
            listOf("HARASSMENT", "SEXUAL", "ABUSE", "SPAM", "MISINFORMATION")
        )
        /**
         * Compares each rawValue exactly, so "Spam" returns UNKNOWN__, not SPAM.
         */
        fun safeValueOf(rawValue: String): ReportedMessageReportReasonType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
