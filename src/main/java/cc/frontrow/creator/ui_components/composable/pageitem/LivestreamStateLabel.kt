/*
 * Draws a status pill for a livestream from caller-supplied text. The isLive flag only switches
 * the fill colour between accent02 and neutral500. The outline, padding and SemiBold (W600)
 * neutral50 label style stay the same in both states.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.accent02
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.opacityLight15
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun LivestreamStateLabel(
    modifier: Modifier = Modifier,
    text: String,
    isLive: Boolean
) {
    // Background, border and padding are applied in that order, so the fill and the 1.dp outline
    // both wrap the padded text. All of them share the extraSmall shape, so the corners line up.
    Text(
        modifier = modifier
            .background(
                color = if (isLive) {
                    // Used when isLive is true.
                    MaterialTheme.colorScheme.accent02
                } else {
                    // Used for every non-live state.
                    MaterialTheme.colorScheme.neutral500
                },
                shape = MaterialTheme.shapes.extraSmall
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.opacityLight15,
                shape = MaterialTheme.shapes.extraSmall
            )
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small
            ),
        text = text,
        style = MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.neutral50,
            fontWeight = FontWeight.W600
        )
    )
}

/**
 * Shows the live variant with the literal text "Live".
 */
@Composable
private fun LivestreamStateLabelPreview() {
    LivestreamStateLabel(text = "Live", isLive = true)
}
