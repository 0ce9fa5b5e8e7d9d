/*
 * Enumerates kinds of page item, each holding a rawValue equal to its constant name, UNKNOWN
 * included.
 */
package cc.frontrow.creator.data.model.page

enum class PageItemType(val rawValue: String) {
    VIDEO("VIDEO"),
    LIVESTREAM("LIVESTREAM"),
    PODCAST("PODCAST"),
    PRODUCT("PRODUCT"),
    BANNER("BANNER"),
    COLLECTION("COLLECTION"),
    PLAYLIST("PLAYLIST"),
    CAROUSEL("CAROUSEL"),

    UNKNOWN("UNKNOWN"),
}
