/*
 * Draws a fixed "draft" tag: a single Text showing the label_draft string on a neutral600
 * extraSmall-shaped background. The caller must pass a modifier, which is applied before the
 * background and padding.
 */
package cc.frontrow.creator.ui_components.composable.pageitem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun LabelDraft(
    modifier: Modifier
) {
    // Background comes before padding in the chain, so the fill covers the medium horizontal and
    // small vertical padding as well as the text.
    Text(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.neutral600,
                shape = MaterialTheme.shapes.extraSmall
            )
            .padding(horizontal = MaterialTheme.spacing.medium, vertical = MaterialTheme.spacing.small),
        text = stringResource(id = R.string.label_draft),
        style = MaterialTheme.typography.labelLarge.copy(
            color = MaterialTheme.colorScheme.neutral50,
            fontWeight = FontWeight.SemiBold
        )
    )
}

@Composable
fun LabelDraftPreview() {
}
