package cc.frontrow.creator.components.util

import androidx.compose.ui.graphics.Color

/**
 * Describes a single highlighted span inside a string.
 *
 * @param text          The full string to display.
 * @param highlightText The substring of [text] that should be emphasized.
 * @param highlightType Which style to apply to the highlighted text.
 * @param highlightColor Optional accent color for the span.
 */
data class HighlightTextData(
    val text: String,
    val highlightText: String,
    val highlightType: HighlightType,
    val highlightColor: Color?
)
