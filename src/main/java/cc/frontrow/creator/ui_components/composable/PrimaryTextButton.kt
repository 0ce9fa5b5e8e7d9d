/*
 * Draws a text button with a fixed 48 dp height. It defaults to the primary container color,
 * neutral50 content and the medium shape, and the caller can override any of these. While
 * showProgress is true, the label is swapped for a 24 dp spinner and clicks are ignored, but the
 * button keeps its enabled look unless enabled is false.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500

@Composable
fun PrimaryTextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    colors: ButtonColors = ButtonDefaults.textButtonColors(
        containerColor = MaterialTheme.colorScheme.primary,
        contentColor = MaterialTheme.colorScheme.neutral50
    ),
    text: String,
    shape: Shape = MaterialTheme.shapes.medium,
    borderStroke: BorderStroke? = null,
    showProgress: Boolean = false,
    enabled: Boolean = true
) {
    // onClick is wrapped so showProgress is checked at tap time; with showProgress=true and
    // enabled=true the button looks active, yet a tap never reaches the caller's onClick.
    TextButton(
        onClick = { if (!showProgress) onClick() },
        modifier = modifier.height(48.dp),
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = borderStroke
    ) {
        if (showProgress) {
            // The spinner color is neutral500 whatever colors the caller passes in, so it does not
            // follow a custom content color.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.neutral500,
                strokeWidth = 2.dp
            )
        } else {
            Text(
                text = text,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
