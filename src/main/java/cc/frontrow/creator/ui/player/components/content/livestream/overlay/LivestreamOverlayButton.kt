/*
 * Displays a string resource as the label of a Material 3 button that is always disabled, so it
 * reads as a status tag rather than something to tap.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.overlay

import androidx.annotation.StringRes
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.neutral500

@Composable
fun LivestreamButtonState(
    modifier: Modifier = Modifier,
    @StringRes buttonTitle: Int,
) {
    val shape = MaterialTheme.shapes.small
    // Only the disabled colors are overridden because the button is never enabled, so these
    // neutral tones are the ones drawn.
    val colors = ButtonDefaults.buttonColors(
        disabledContainerColor = MaterialTheme.colorScheme.neutral500,
        disabledContentColor = MaterialTheme.colorScheme.neutral350,
    )
    // With enabled set to false and an empty onClick, taps never run any action.
    Button(onClick = {}, modifier = modifier, enabled = false, shape = shape, colors = colors) {
        // The label is resolved from the resource id during composition.
        Text(text = stringResource(id = buttonTitle), style = MaterialTheme.typography.bodySmall)
    }
}
