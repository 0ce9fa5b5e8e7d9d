/*
 * Shows a card with caller-supplied property content and an optional description that collapses to
 * one line and expands on tap. Two state values drive it. Tapping the card flips isExpanded, and
 * the description's text layout sets hasVisualOverflowInCollapsedState while collapsed. That flag
 * enables the card click and shows the read-more row, so the toggle only appears after a collapsed
 * layout reports that the single line was cut off.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui_components.theme.overlay5
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textQuarternary

/**
 * Collapsed line limit; any description needing more than this many lines reports visual overflow.
 */
private const val MINIMIZED_MAX_LINES = 1

@Composable
fun MediaContentWithDescription(
    modifier: Modifier = Modifier,
    content: PlayerScreenContent,
    propertiesContent: @Composable () -> Unit,
) {
    // Starts collapsed; plain remember means it returns to collapsed after recreation, while the
    // overflow flag below is restored.
    var isExpanded by remember { mutableStateOf(false) }
    // Starts false, so the card stays disabled until the first collapsed layout reports
    // truncation.
    var hasVisualOverflowInCollapsedState by rememberSaveable { mutableStateOf(false) }
    // Because enabled follows the overflow flag, a short or empty description leaves the card
    // unclickable and isExpanded unchanged.
    ElevatedCard(
        onClick = {
            isExpanded = !isExpanded
        },
        modifier = modifier,
        enabled = hasVisualOverflowInCollapsedState,
        shape = MaterialTheme.shapes.medium,
        colors = CardDefaults.elevatedCardColors(
            containerColor = MaterialTheme.colorScheme.overlay5,
        ),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = MaterialTheme.spacing.large,
                vertical = MaterialTheme.spacing.xLarge,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Properties render first in every case, whether or not a description follows.
            propertiesContent()
            // An empty description skips the spacer, the text and the toggle row, so the overflow
            // flag is never updated here.
            if (content.description.isNotEmpty()) {
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))
                // maxLines switches between one and Int.MAX_VALUE, and animateContentSize animates
                // the height change between the two.
                Text(
                    text = content.description,
                    color = MaterialTheme.colorScheme.textQuarternary,
                    style = MaterialTheme.typography.labelLarge,
                    maxLines = if (isExpanded) Int.MAX_VALUE else MINIMIZED_MAX_LINES,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.animateContentSize(),
                    onTextLayout = { textLayoutResult ->
                        // Overflow is only tracked while collapsed, so the toggle stays once expanded
                        if (!isExpanded) {
                            // Example: a description that wraps to three lines is clipped to one
                            // while collapsed, so hasVisualOverflow is true and the card becomes
                            // clickable. After a tap, isExpanded is true and this assignment is
                            // skipped, so the flag keeps its true value.
                            hasVisualOverflowInCollapsedState =
                                textLayoutResult.hasVisualOverflow
                        }
                    },
                )
                // The toggle row appears only once truncation has been observed.
                if (hasVisualOverflowInCollapsedState) {
                    Spacer(modifier = Modifier.size(MaterialTheme.spacing.medium))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // weight(1f) lets the label take the leftover width, which pushes the
                        // arrow icon to the row's end.
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                            text = stringResource(
                                id = if (isExpanded) {
                                    // When expanded, the label offers to collapse the text.
                                    R.string.read_less_label
                                } else {
                                    // When collapsed, the label offers to expand the text.
                                    R.string.read_more_label
                                },
                            ),
                            color = MaterialTheme.colorScheme.textQuarternary,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.labelSmall,
                        )
                        // The arrow follows isExpanded: it points up while the text is expanded
                        // and down while it is collapsed.
                        Icon(
                            imageVector = if (isExpanded) {
                                Icons.Default.KeyboardArrowUp
                            } else {
                                Icons.Default.KeyboardArrowDown
                            },
                            contentDescription = "arrow up/down",
                            tint = MaterialTheme.colorScheme.textQuarternary,
                        )
                    }
                }
            }
        }
    }
}
