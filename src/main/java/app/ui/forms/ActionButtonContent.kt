/*
 * Draws the eye icon of a password visibility toggle. It picks the icon from the shown state and
 * tints it in the caller's colour.
 */
package app.ui.forms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The password visibility toggle's eye: open while the text is shown ([enabled]), crossed out
 * while it is masked.
 */
@Composable
internal fun ActionButtonContent(
    enabled: Boolean,
    color: Color,
) {
    // The icon has no content description, so accessibility services do not announce it on its
    // own.
    Icon(
        imageVector = if (enabled) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
        contentDescription = null,
        tint = color,
    )
}
