/*
 * Pairs each of three highlight styles with a one-letter tag.
 */
package cc.frontrow.creator.components.util

enum class HighlightType(val tag: String) {
    UNDERLINE("u"), BOLD("b"), ITALIC("i")
}
