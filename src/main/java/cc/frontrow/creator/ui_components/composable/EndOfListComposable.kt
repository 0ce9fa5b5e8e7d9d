/*
 * Renders an end-of-list marker: a full-width row holding a text label between two thin horizontal
 * lines, plus a preview with sample text. Both dividers carry weight 1f, so they split the width
 * left after the label equally. This keeps the label centered whatever its length.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun EndOfListComposable(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Each divider takes a fresh Modifier because the caller's modifier already sizes the Row.
        // Each line is neutral50 at 15% alpha.
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.neutral50.copy(alpha = 0.15f),
        )
        // The label is measured at its natural width before the weighted dividers. Its medium
        // horizontal padding keeps it clear of both lines.
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.medium,
            ),
            style = MaterialTheme.typography.labelLarge.copy(
                color = MaterialTheme.colorScheme.neutral350,
            ),
        )
        Divider(
            modifier = Modifier.weight(1f),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.neutral50.copy(alpha = 0.15f),
        )
    }
}

@Preview
@Composable
private fun EndOfListComposablePreview() {
    EndOfListComposable(
        modifier = Modifier.padding(
            horizontal = 12.dp,
        ),
        text = "End of results",
    )
}
