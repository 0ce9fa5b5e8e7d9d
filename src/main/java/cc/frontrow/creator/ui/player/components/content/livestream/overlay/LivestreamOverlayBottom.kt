/*
 * Draws the bottom overlay of a livestream player as a rounded, translucent panel. It shows the
 * stream's readable state, an optional scheduled-start line, and the action buttons. Values are
 * read from a PlayerScreenContent.Livestream, and calendar taps are passed through to
 * LivestreamOverlayBottomButtons. A preview renders the panel with sample content.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.overlay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.utils.formatServerTime
import cc.frontrow.creator.ui_components.theme.neutral300
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.overlay90
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.datetime.Clock

/**
 * onCalendarClick defaults to a no-op, so callers that don't handle calendar taps can leave it
 * out.
 */
@Composable
internal fun LivestreamOverlayBottom(
    modifier: Modifier = Modifier,
    playerContent: PlayerScreenContent.Livestream,
    onCalendarClick: () -> Unit = {},
) {
    // The 48dp minimum height sets a floor only; taller content still grows the Box.
    Box(
        modifier = modifier.defaultMinSize(minHeight = 48.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here: the first padding leaves a margin outside the panel, clip
        // shapes the background drawn after it, and the second padding insets the content inside
        // the coloured area.
        Row(
            modifier = modifier
                .padding(MaterialTheme.spacing.large)
                .clip(MaterialTheme.shapes.medium)
                .background(MaterialTheme.colorScheme.overlay90)
                .padding(MaterialTheme.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all width left after the buttons are measured, so
            // long text wraps instead of pushing the buttons out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = playerContent.userFriendlyState,
                    color = MaterialTheme.colorScheme.neutral50,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
                // With no scheduled start time the Text still takes part in layout, showing an
                // empty string.
                Text(
                    text = playerContent.scheduledStartTime?.let {
                        // The localized label is used as the format pattern, and the formatted
                        // server time is its argument.
                        String.format(
                            stringResource(R.string.livestream_upcoming_date_label),
                            playerContent.scheduledStartTime.formatServerTime()
                        )
                    } ?: "",
                    color = MaterialTheme.colorScheme.neutral300,
                    maxLines = 2,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            // The buttons get a fresh Modifier rather than the caller's, so the caller's sizing is
            // not applied to them.
            LivestreamOverlayBottomButtons(playerContent, Modifier, onCalendarClick = onCalendarClick)
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LivestreamOverlayBottomPreview() {
    // The preview passes no onCalendarClick, so the default no-op handler is used.
    LivestreamOverlayBottom(
        modifier = Modifier.fillMaxWidth(),
        playerContent = PlayerScreenContent.Livestream(
            false,
            id = "player id",
            type = PageItemType.LIVESTREAM,
            title = "My cool livestream",
            description = "description livestream",
            tag = "",
            embeddedUrl = "none",
            status = LivestreamState.ENDED,
            startedAt = Clock.System.now(),
            viewerPrompt = "upcoming livestream",
            viewerPromptUpdatedAt = Clock.System.now(),
            waitingCount = 0,
            reactionCount = 0,
            startedAtString = "started at date"
        )
    )
}
