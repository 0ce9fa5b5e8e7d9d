/*
 * Renders a full-width outlined button whose label comes from a HighlightTextData, plus a preview
 * with a bold sign-up prompt. The caller's modifier gets full width and a 48 dp minimum height
 * added, the 1 dp border uses the theme's borderInvert colour, and formatText builds the label
 * text.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.compose_util.HighlightTextData
import cc.frontrow.creator.ui_components.compose_util.HighlightType
import cc.frontrow.creator.ui_components.theme.borderInvert
import cc.frontrow.creator.ui_components.theme.neutral400
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textPrimary

@Composable
fun HighlightStrokeButton(
    modifier: Modifier = Modifier,
    data: HighlightTextData,
    onClick: () -> Unit = {},
) {
    // defaultMinSize lets the button grow taller than 48 dp when its content needs it, where a
    // fixed height would clip it.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp),
        shape = MaterialTheme.shapes.medium,
        border = BorderStroke(
            width = 1.dp,
            color = MaterialTheme.colorScheme.borderInvert
        )
    ) {
        // neutral400 is set through a copy of bodyMedium, so the text keeps that style's size and
        // weight and changes only its colour.
        Text(
            text = data.formatText(),
            style = MaterialTheme.typography.bodyMedium.copy(
                color = MaterialTheme.colorScheme.neutral400
            )
        )
    }
}

@Composable
@Preview
private fun HighlightTextStrokeButtonPreview() {
    // highlightColor is null here, so the preview covers the case with no explicit highlight
    // colour.
    HighlightStrokeButton(
        modifier = Modifier.padding(MaterialTheme.spacing.xLarge),
        data = HighlightTextData(
            text = "Don’t have an account?",
            highlightText = "Sign up",
            highlightType = HighlightType.BOLD,
            highlightColor = null
        )
    )
}
