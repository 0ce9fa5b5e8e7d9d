/*
 * Lists the kinds of page, each with its raw schema string, and turns server strings into them.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageType(val rawValue: String) {
    CUSTOM("CUSTOM"),
    FULL_PAGE("FULL_PAGE"),
    VIDEO("VIDEO"),
    PODCAST("PODCAST"),
    LIVESTREAM("LIVESTREAM"),
    PLAYBACK("PLAYBACK"),
    MERCH("MERCH"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageType", listOf("CUSTOM", "FULL_PAGE", "VIDEO", "PODCAST", "LIVESTREAM", "PLAYBACK", "MERCH"))

        /**
         * Scans eight constants in order: "MERCH" matches on the seventh, and an unlisted type
         * returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
