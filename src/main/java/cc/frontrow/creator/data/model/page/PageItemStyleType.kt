/*
 * Pairs each page item display style with its raw string, including an UNKNOWN entry.
 */
package cc.frontrow.creator.data.model.page

enum class PageItemStyleType(val rawValue: String) {
    FEATURED("FEATURED"),
    VERTICAL("VERTICAL"),
    HORIZONTAL("HORIZONTAL"),
    UNKNOWN("UNKNOWN")
}
