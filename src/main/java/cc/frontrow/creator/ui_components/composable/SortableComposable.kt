/*
 * Builds a vertical panel whose header row holds an optional back button, a title filling the
 * remaining width and a close button, followed by caller-supplied content in the same column. The
 * outer modifier styles the whole panel, while headerModifier applies only to the header row. Both
 * buttons come from one private helper that draws a tinted circular icon at a fixed size. Callers
 * react to the buttons through the onBack and onClose callbacks.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun SortableComposable(
    modifier: Modifier = Modifier,
    title: String = "",
    headerModifier: Modifier = Modifier,
    showBackButton: Boolean = false,
    onBack: () -> Unit = {},
    onSortClick: () -> Unit = {},
    onClose: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Items are centered vertically so the 40dp buttons line up with the single text line of
        // the title.
        Row(
            modifier = headerModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When false, the title starts at the row's start edge, because the spacing lives in
            // the button's own end padding.
            if (showBackButton) {
                NavigationButton(
                    modifier = Modifier
                        .padding(end = MaterialTheme.spacing.xLarge),
                    onClick = onBack,
                    icon = R.drawable.ic_back,
                )
            }

            // weight(1f) gives the title all width left after the buttons, which keeps the close
            // button pinned to the end edge.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.neutral50,
                    fontWeight = FontWeight.W600,
                ),
            )

            // The close button is drawn whatever showBackButton is.
            NavigationButton(
                modifier = Modifier
                    .padding(start = MaterialTheme.spacing.xLarge),
                onClick = onClose,
                icon = R.drawable.ic_close_line,
            )
        }

        // Runs in the ColumnScope below the header, so content can use column modifiers such as
        // weight.
        content()
    }
}

@Composable
private fun NavigationButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    icon: Int,
) {
    // Size fixes a 40dp circle, clip before clickable keeps the touch ripple round, and the last
    // 10dp padding leaves a 20dp icon while the full 40dp stays tappable.
    Image(
        painter = painterResource(icon),
        contentDescription = "Close button",
        modifier = modifier
            .size(40.dp)
            .background(
                color = MaterialTheme.colorScheme.neutral50.copy(alpha = 0.05f),
                shape = CircleShape,
            )
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(10.dp),
        colorFilter = ColorFilter.tint(
            MaterialTheme.colorScheme.neutral50,
        ),
    )
}

@Preview
@Composable
private fun SortableComposablePreview() {
    SortableComposable(
        modifier = Modifier
            .padding(top = MaterialTheme.spacing.xLarge)
            .contentModifier(),
        title = "Featured Merch",
    ) {
    }
}
