package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * Alpha of a disabled control: it stays visible but reads as inactive.
 */
const val DISABLED_ALPHA = 0.4f

/**
 * Draws the content at [DISABLED_ALPHA] while [enabled] is false, fully opaque otherwise.
 */
fun Modifier.enabledAlpha(enabled: Boolean): Modifier = alpha(if (enabled) 1f else DISABLED_ALPHA)
