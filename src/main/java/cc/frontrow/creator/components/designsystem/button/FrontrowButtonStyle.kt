/*
 * A closed set of button looks, so a when over a style must handle every case; the fixed looks are
 * data objects with exactly one instance each, and Custom carries colours chosen by the caller.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.graphics.Color

/**
 * The look of a text button: fill, content colour and border come from the theme for each style;
 * [Custom] takes its own colours.
 */
sealed class FrontrowButtonStyle {
    data object Primary : FrontrowButtonStyle()
    data object Outline : FrontrowButtonStyle()
    data object OutlineStrong : FrontrowButtonStyle()
    data object OutlineError : FrontrowButtonStyle()
    data object OutlineSubtle : FrontrowButtonStyle()
    data object SubtleError : FrontrowButtonStyle()
    data object Neutral : FrontrowButtonStyle()
    data object Secondary : FrontrowButtonStyle()
    data object Accent : FrontrowButtonStyle()
    data object Tertiary : FrontrowButtonStyle()
    /**
     * Compared by its three colours, so two Custom styles with equal colours are equal and
     * interchangeable.
     */
    data class Custom(
        val containerColor: Color,
        val contentColor: Color,
        val borderColor: Color? = null,
    ) : FrontrowButtonStyle()
}
