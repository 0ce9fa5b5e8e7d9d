/*
 * Four visibility states, each holding its own name as rawValue; isDraft is true only for DRAFT.
 */
package cc.frontrow.creator.data.model

enum class ContentVisibility(
    val rawValue: String
) {
    UNLISTED("UNLISTED"),
    DRAFT("DRAFT"),
    PUBLISHED("PUBLISHED"),
    UNKNOWN("UNKNOWN");
    
    val isDraft: kotlin.Boolean get() = this == DRAFT
}
