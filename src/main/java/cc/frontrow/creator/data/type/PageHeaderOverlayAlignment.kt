/*
 * Lists horizontal alignments for a page header overlay, keyed by raw string.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageHeaderOverlayAlignment(val rawValue: String) {
    LEFT("LEFT"),
    CENTER("CENTER"),
    RIGHT("RIGHT"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageHeaderOverlayAlignment", listOf("LEFT", "CENTER", "RIGHT"))

        /**
         * Three comparisons cover the schema values; "JUSTIFY" or any other string falls back to
         * UNKNOWN__ after the fourth.
         */
        fun safeValueOf(rawValue: String): PageHeaderOverlayAlignment {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
