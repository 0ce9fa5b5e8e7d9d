/*
 * Draws the middle row of a media player's controls: one large play, pause or restart button, with
 * a back button and a forward button on either side when allowed. Every tap goes to a lambda from
 * the caller, so playback itself stays with the caller. This composable only picks the icons,
 * sizes and which buttons appear, based on the flags it is given.
 */
package cc.frontrow.creator.ui.player.components.controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.MediaPlayerButton

@Composable
fun PlayerControlsCenter(
    modifier: Modifier = Modifier,
    isPlaying: Boolean,
    onBackPressed: () -> Unit = {},
    onForwardPressed: () -> Unit = {},
    onPauseToggle: () -> Unit = {},
    playbackState: Int,
    playerErrorExists: Boolean,
    isFullscreen: Boolean,
    hasSkipButtons: Boolean,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The side buttons are hidden while there is an error or when hasSkipButtons is false.
            // Because the Row uses SpaceEvenly, the main button then sits alone in the centre.
            if (!playerErrorExists && hasSkipButtons) {
                MediaPlayerButton(
                    modifier = Modifier.size(60.dp),
                    icon = R.drawable.ic_replay,
                    onClickAction = onBackPressed,
                    description = "Replay 10 seconds",
                )
            }
            // In fullscreen the main button grows from 66dp to 88dp. The side buttons stay at
            // 60dp.
            MediaPlayerButton(
                modifier = Modifier.then(Modifier.size(if (isFullscreen) 88.dp else 66.dp)),
                icon =
                    when {
                        // The error check comes first, so an error shows the play icon even when
                        // isPlaying is true.
                        playerErrorExists -> R.drawable.ic_play
                        // The restart case below is reached only when not playing. For example,
                        // playbackState 4 gives restart, while any other state falls through to
                        // play.
                        isPlaying -> R.drawable.ic_pause
                        // playback state 4: playback has ended
                        !isPlaying && playbackState == 4 -> R.drawable.ic_restart
                        else -> R.drawable.ic_play
                    },
                onClickAction = onPauseToggle,
                description = "Play/Pause",
            )
            // This uses the same condition as the back button, so both side buttons always appear
            // or disappear together.
            if (!playerErrorExists && hasSkipButtons) {
                MediaPlayerButton(
                    modifier = Modifier.size(60.dp),
                    icon = R.drawable.ic_forward,
                    onClickAction = onForwardPressed,
                    description = "Forward 10 seconds",
                )
            }
        }
    }
}
