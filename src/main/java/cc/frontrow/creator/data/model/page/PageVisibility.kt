/*
 * Pairs each page visibility state, draft, published or unknown, with its raw string.
 */
package cc.frontrow.creator.data.model.page

enum class PageVisibility(val rawValue: String) {
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN("UNKNOWN")
}
