/*
 * Renders text that shows presses by changing colour instead of a ripple. A remembered interaction
 * source is passed to the clickable modifier and is also read back as pressed state. That state
 * picks the text colour on each recomposition. When disabled, no click handler is attached and the
 * base colour is dimmed.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Custom clickable text that switches to the press color while being pressed
 */

private const val DISABLED_BUTTON_ALPHA = 0.6f

@Composable
fun ClickIndicationText(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    color: Color,
    pressColor: Color,
    onClick: () -> Unit = { },
    enabled: Boolean = true,
) {
    // Remembering keeps one source across recompositions, so the pressed state collected below
    // tracks the same clickable's interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState()

    Text(
        text = text,
        modifier = if (enabled) {
            modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                onClick()
            }
        } else {
            modifier
        },
        style = textStyle.copy(
            color = if (!enabled) {
                // Disabled text keeps the base colour at 0.6 alpha, so an opaque colour is drawn
                // 60% opaque and pressColor is never used.
                color.copy(alpha = DISABLED_BUTTON_ALPHA)
            } else {
                if (isPressed.value) pressColor else color
            },
        ),
    )
}
