/*
 * Draws the bottom bar of the player controls: a play/pause icon and an elapsed/total time label
 * on the left, and caption, settings and fullscreen buttons on the right. All state comes in as
 * parameters, and each tap only calls back through a lambda, so the caller owns playback, caption
 * and fullscreen state and must recompose with new values for the icons to change. The right-hand
 * buttons are left out entirely while casting.
 */
package cc.frontrow.creator.ui.player.components.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.BoxWithIcon
import cc.frontrow.creator.ui_components.composable.formatHourMinSec
import cc.frontrow.creator.ui_components.composable.formatMinSec
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing
import java.util.concurrent.TimeUnit

@Composable
fun BottomControlsActions(
    modifier: Modifier = Modifier,
    isFullScreen: Boolean,
    onFullScreenToggle: () -> Unit = {},
    showPause: Boolean,
    currentTime: Long,
    totalDuration: Long,
    onSettingsClick: () -> Unit = {},
    isCaptionsOn: Boolean,
    onCaptionsToggled: () -> Unit = {},
    hasCaptions: Boolean,
    onPlayPauseToggle: () -> Unit = {},
    isCasting: Boolean
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f gives the left group all the width the right group does not use, which
        // pushes the right buttons to the end of the bar.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.xLarge),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because clickable comes after size, the tap area is only the 20dp icon itself. The
            // icon shows the action a tap would take, pause while showPause is true.
            Icon(
                modifier = Modifier
                    .size(20.dp)
                    .clickable { onPlayPauseToggle() },
                painter = painterResource(id = if (showPause) R.drawable.ic_pause else R.drawable.ic_play),
                contentDescription = "playing state",
                tint = MaterialTheme.colorScheme.neutral50
            )

            // Despite its name, totalDurationFormat holds the formatted currentTime. The format is
            // picked per value: 3,725,000 ms gives toHours 1, so hours are shown, while 125,000 ms
            // gives 0, so only minutes and seconds are shown. Each side is checked on its own, so
            // the two sides can use different formats.
            val totalDurationFormat = if (TimeUnit.MILLISECONDS.toHours(currentTime) > 0) {
                currentTime.formatHourMinSec()
            } else {
                currentTime.formatMinSec()
            }
            val endTimeFormat = if (TimeUnit.MILLISECONDS.toHours(totalDuration) > 0) {
                totalDuration.formatHourMinSec()
            } else {
                totalDuration.formatMinSec()
            }
            Text(
                text = "$totalDurationFormat / $endTimeFormat",
                color = MaterialTheme.colorScheme.neutral50,
                style = MaterialTheme.typography.labelMedium
            )
        }

        // While casting, only play/pause and the time label remain.
        if (!isCasting) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caption toggle is omitted when there are no captions, and its icon reflects
                // isCaptionsOn.
                if (hasCaptions) {
                    BoxWithIcon(
                        icon = if (isCaptionsOn) {
                            R.drawable.ic_closed_captions_on
                        } else {
                            R.drawable.ic_closed_captions_off
                        },
                        onclickAction = onCaptionsToggled
                    )
                }
                BoxWithIcon(
                    icon = R.drawable.ic_player_settings,
                    onclickAction = onSettingsClick
                )
                // One callback serves both entering and leaving fullscreen, and isFullScreen only
                // picks the icon.
                BoxWithIcon(
                    icon = if (isFullScreen) R.drawable.ic_fullscreen_exit else R.drawable.ic_fullscreen,
                    onclickAction = onFullScreenToggle
                )
            }
        }
    }
}
