/*
 * Draws a Material 3 text button whose content is an icon, a small themed gap and a label, passing
 * the caller's modifier, shape, colors and click handler straight through.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.ui_components.theme.spacing

@Suppress("FunctionName")
@Composable
fun IconTextButton(
    modifier: Modifier = Modifier,
    text: Int,
    icon: ImageVector,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    onClick: () -> Unit = {},
    shape: Shape = ButtonDefaults.textShape,
) {
    TextButton(modifier = modifier, shape = shape, colors = colors, onClick = onClick) {
        // The accessibility description is always "sort", whatever icon is passed.
        Icon(icon, "sort")
        Spacer(modifier = Modifier.size(MaterialTheme.spacing.small))
        // The text parameter must be a string resource id, because it is resolved here through
        // stringResource.
        Text(stringResource(text))
    }
}
