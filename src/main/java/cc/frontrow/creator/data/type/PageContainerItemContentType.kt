/*
 * Enumerates the kinds of item a page container can hold, each with its raw schema string, and
 * maps server strings onto them.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.EnumType

enum class PageContainerItemContentType(val rawValue: String) {
    BANNER("BANNER"),
    CAROUSEL("CAROUSEL"),
    CHANNEL_INGRESS("CHANNEL_INGRESS"),
    COLLECTION("COLLECTION"),
    FRAME("FRAME"),
    IFRAME("IFRAME"),
    LIVESTREAM("LIVESTREAM"),
    PLAYABLE("PLAYABLE"),
    PLAYLIST("PLAYLIST"),
    PODCAST("PODCAST"),
    PRODUCT("PRODUCT"),
    VIDEO("VIDEO"),
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        /**
         * Names twelve schema values in the same order as the constants; UNKNOWN__, the thirteenth
         * constant, is not listed.
         */
        val type: EnumType = EnumType("PageContainerItemContentType", listOf("BANNER", "CAROUSEL", "CHANNEL_INGRESS", "COLLECTION", "FRAME", "IFRAME", "LIVESTREAM", "PLAYABLE", "PLAYLIST", "PODCAST", "PRODUCT", "VIDEO"))

        /**
         * This is a linear scan in declaration order: "BANNER" is found on the first comparison
         * and "VIDEO" on the twelfth, while an unlisted kind returns UNKNOWN__ after all thirteen.
         */
        fun safeValueOf(rawValue: String): PageContainerItemContentType {
            return values().find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
