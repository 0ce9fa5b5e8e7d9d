/*
 * Shows the verify action either as a 24dp progress spinner while isLoading is true or as tappable
 * text in the primary color. All behaviour comes from the three parameters, with nothing
 * remembered between recompositions. Both branches use the same small start padding, so swapping
 * between them keeps the horizontal offset from whatever precedes it.
 */
package cc.frontrow.creator.ui.settings.general.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.ClickIndicationText
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun VerifyEmailButton(
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // isLoading wins over enabled. While loading, neither the text nor any click target is shown,
    // whatever enabled says.
    if (isLoading) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(start = MaterialTheme.spacing.small)
                .size(24.dp),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 2.dp
        )
    } else {
        // Press color is primary at 80% alpha; enabled = false keeps the text shown but not
        // clickable.
        ClickIndicationText(
            modifier = Modifier.padding(start = MaterialTheme.spacing.small),
            text = stringResource(R.string.general_settings_verify),
            textStyle = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.W600),
            color = MaterialTheme.colorScheme.primary,
            pressColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.8f),
            onClick = onClick,
            enabled = enabled
        )
    }
}

/**
 * Renders with every default: not loading, enabled, and a click that does nothing.
 */
@Composable
private fun VerifyEmailButtonPreview() {
    VerifyEmailButton()
}
