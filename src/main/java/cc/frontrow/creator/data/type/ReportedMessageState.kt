/*
 * Decodes the NEW, APPROVED or REJECTED state strings from the GraphQL API; safeValueOf returns
 * UNKNOWN__ instead of throwing when no constant matches.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

// State for ReportedMessage.
enum class ReportedMessageState(val rawValue: String) {
    NEW("NEW"),
    APPROVED("APPROVED"),
    REJECTED("REJECTED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("ReportedMessageState", listOf("NEW", "APPROVED", "REJECTED"))
        fun safeValueOf(rawValue: String): ReportedMessageState {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
