/*
 * Names the page types by raw string; the empty companion object lets other code attach extension
 * functions to PageType itself.
 */
package cc.frontrow.creator.data.model.page

enum class PageType(val rawValue: String) {
    CUSTOM("CUSTOM"),
    VIDEO("VIDEO"),
    PODCAST("PODCAST"),
    LIVESTREAM("LIVESTREAM"),
    MERCH("MERCH"),
    FULL_PAGE("FULL_PAGE"),
    UNKNOWN("UNKNOWN");

    companion object
}
