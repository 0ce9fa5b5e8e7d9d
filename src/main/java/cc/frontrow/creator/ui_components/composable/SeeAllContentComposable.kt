/*
 * Lays out a section header row above the section's content in one full-width column.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * A titled section of a details page: the title with an optional [badge] next to it and the
 * [actions] (e.g. an expand button) at the end of the header row, then the section's [content].
 */
@Composable
fun SeeAllContentComposable(
    modifier: Modifier = Modifier,
    title: String,
    badge: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    content: @Composable () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Width goes first to the fixed spacer, the badge and the actions; the title and the
        // weighted spacer then split what is left equally. The title takes at most its half and
        // shrinks to its text when shorter: with 300 px left it gets up to 150 px and the spacer
        // 150 px.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .contentModifier()
                .padding(vertical = MaterialTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title gives way to the actions: a long title is cut with an ellipsis.
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = MaterialTheme.colorScheme.neutral50,
                    fontWeight = FontWeight.SemiBold,
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(Modifier.width(MaterialTheme.spacing.medium))
            // The badge is measured at its own size, so a wide badge leaves less room for the
            // title.
            badge()
            Spacer(Modifier.weight(1f))
            // Actions run in RowScope, so they may use weight or align themselves.
            actions()
        }
        // Content is placed under the header with no padding of its own.
        content()
    }
}
