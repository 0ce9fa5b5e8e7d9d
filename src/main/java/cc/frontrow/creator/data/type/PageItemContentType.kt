/*
 * Enumerates the kinds of item a page can hold, with their raw schema strings, and resolves server
 * strings to them.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageItemContentType(val rawValue: String) {
    BANNER("BANNER"),
    CAROUSEL("CAROUSEL"),
    COLLECTION("COLLECTION"),
    LIVESTREAM("LIVESTREAM"),
    PLAYLIST("PLAYLIST"),
    PODCAST("PODCAST"),
    PRODUCT("PRODUCT"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType = EnumType("PageItemContentType", listOf("BANNER", "CAROUSEL", "COLLECTION", "LIVESTREAM", "PLAYLIST", "PODCAST", "PRODUCT", "VIDEO"))

        /**
         * This is a smaller set than PageContainerItemContentType: "FRAME", "IFRAME", "PLAYABLE"
         * and "CHANNEL_INGRESS" have no constant here and return UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): PageItemContentType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
