/*
 * Enum of three text highlight styles, each carrying a one-letter tag string.
 */
package cc.frontrow.creator.ui_components.compose_util

enum class HighlightType(val tag: String) {
    UNDERLINE("u"), BOLD("b"), ITALIC("i")
}
