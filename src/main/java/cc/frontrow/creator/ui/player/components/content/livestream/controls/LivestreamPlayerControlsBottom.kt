/*
 * Draws the bottom control bar of a livestream player: a seek bar, a live badge, an elapsed-time
 * readout and, when not casting, a fullscreen toggle. LivestreamPlayerControlsBottom works out
 * from liveOffset whether playback is at the live edge. It passes that flag, with the progress and
 * colour derived from it, to the seek bar and to the private LiveButton and LivestreamTimer. The
 * timer keeps its own ticking state in a coroutine keyed on the playback inputs. Clicks and seeks
 * are not handled here; they go to callbacks supplied by the caller.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.media.liveOffsetThreshold
import cc.frontrow.creator.ui_components.composable.BoxWithIcon
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.composable.formatHourMinSec
import cc.frontrow.creator.ui_components.composable.formatMinSec
import cc.frontrow.creator.ui_components.composable.PlayerSeekBar
import cc.frontrow.creator.ui_components.theme.accent02
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Composable
fun LivestreamPlayerControlsBottom(
    modifier: Modifier = Modifier,
    isFullscreen: Boolean,
    onFullScreenToggle: () -> Unit = {},
    startTime: Instant,
    liveOffset: Duration,
    liveDuration: Duration,
    isPlaying: Boolean,
    onLiveClick: () -> Unit = {},
    onSeekChanged: (Float) -> Unit = {},
    isCasting: Boolean,
) {
    // An offset strictly below liveOffsetThreshold counts as live; an offset equal to the
    // threshold does not.
    val isLive = liveOffset < liveOffsetThreshold
    // When live, progress is pinned to the full duration so the bar reads as full despite a small
    // offset. Otherwise it is the duration minus the offset; for example, 25 s and 12 s give 13000
    // ms.
    val progress =
        if (isLive) liveDuration.inWholeMilliseconds
        else (liveDuration - liveOffset).inWholeMilliseconds
    val color =
        if (isLive) MaterialTheme.colorScheme.accent02
        else MaterialTheme.colorScheme.neutral50

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // progress and totalDuration are both in milliseconds, so their ratio is the filled
        // fraction of the bar.
        PlayerSeekBar(
            modifier = Modifier.contentModifier(),
            progress = progress,
            secondMediaProgress = 1,
            onSeekChanged = onSeekChanged,
            totalDuration = liveDuration.inWholeMilliseconds,
            progressColor = color,
        )

        Row(
            modifier = Modifier.padding(vertical = MaterialTheme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
        ) {
            LiveButton(
                modifier = Modifier.wrapContentSize(),
                isLive = isLive,
                onLiveClick = onLiveClick,
            )

            LivestreamTimer(
                modifier = Modifier.wrapContentSize(),
                liveOffset = liveOffset,
                startTime = startTime,
                isPlaying = isPlaying
            )

            // The weighted spacer takes up the leftover width, which pushes the fullscreen toggle
            // to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The toggle is hidden while casting, and its icon shows the action that a tap will
            // perform from the current state.
            if (!isCasting) {
                BoxWithIcon(
                    onClick = onFullScreenToggle,
                    iconId = if (isFullscreen) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen,
                )
            }
        }
    }
}

@Composable
private fun LivestreamTimer(
    modifier: Modifier = Modifier,
    liveOffset: Duration,
    startTime: Instant,
    isPlaying: Boolean,
) {
    // The value is in milliseconds and starts at 0, so the text reads zero until the first tick,
    // and stays zero if playback never starts.
    var timeDisplay by remember { mutableLongStateOf(0) }
    // Restarts whenever isPlaying, liveOffset or startTime changes, so pausing cancels the ticking
    // loop and the last value stays on screen until playback resumes.
    LaunchedEffect(isPlaying, liveOffset, startTime) {
        if (isPlaying.not()) return@LaunchedEffect
        while (true) {
            val now = Clock.System.now()
            // Elapsed time is the wall-clock time since startTime minus how far behind live the
            // viewer is, floored at zero. For example, a start 90 s ago with a 12 s offset gives
            // 78000 ms; a startTime in the future shows 0.
            timeDisplay = ((now - startTime) - liveOffset).coerceAtLeast(Duration.ZERO)
                .inWholeMilliseconds
            // delay is cancellable, so the endless loop ends when the effect restarts or leaves
            // composition.
            delay(1.seconds)
        }
    }
    // toHours truncates, so the hour format appears only from 3600000 ms; 3599999 ms still uses
    // minutes and seconds.
    val displayText = if (TimeUnit.MILLISECONDS.toHours(timeDisplay) > 0) {
        formatHourMinSec(timeDisplay)
    } else {
        formatMinSec(timeDisplay)
    }
    Text(
        modifier = modifier,
        text = displayText,
        style = MaterialTheme.typography.labelMedium,
        color = MaterialTheme.colorScheme.neutral50
    )
}

@Composable
private fun LiveButton(
    modifier: Modifier = Modifier,
    isLive: Boolean,
    onLiveClick: () -> Unit = {},
) {
    // When live, the badge is filled and has no click handler, since playback is already at the
    // live edge. When behind, it is outlined and calls onLiveClick, with no ripple because
    // indication is null.
    val m = if (isLive) {
        modifier
            .background(
                color = MaterialTheme.colorScheme.accent02,
                shape = MaterialTheme.shapes.extraSmall
            )
            .clip(MaterialTheme.shapes.extraSmall)
    } else {
        modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onLiveClick
            )
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = MaterialTheme.colorScheme.accent02
                ),
                shape = MaterialTheme.shapes.extraSmall
            )
    }

    // Padding comes after the background and border in the chain, so the fill and outline cover
    // the padded area around the text.
    Box(
        modifier = m.padding(
            horizontal = MaterialTheme.spacing.medium,
            vertical = 6.dp
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The text colour is the inverse of the badge style so it contrasts with the filled or
        // outlined background.
        Text(
            text = stringResource(R.string.live_label_controls),
            color = if (isLive) MaterialTheme.colorScheme.neutral50
            else MaterialTheme.colorScheme.accent02,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Composable
@Preview
fun LivestreamPlayerControlsBottomPreview() {
    // Because isPlaying is false, the timer effect returns at once and the readout stays at zero;
    // whether the badge renders as live depends on liveOffsetThreshold.
    LivestreamPlayerControlsBottom(
        modifier = Modifier.contentModifier(),
        isFullscreen = true,
        startTime = Clock.System.now(),
        liveOffset = 12.seconds,
        liveDuration = 25.seconds,
        isPlaying = false,
        isCasting = false,
    )
}
