/*
 * Returns a Duration kept current from two writers that share one MutableState. One is a 300 ms
 * polling loop, restarted whenever playerDataState changes. The other is a PlayerPositionListener
 * that writes the new position on each discontinuity.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.media3.common.Player
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import player.PlaybackProgress

@Composable
fun vodPlayerPosition(
    playerDataState: PlaybackProgress,
    player: Player
): Duration {
    // Seeded from I1() when first composed, so a value exists before the loop's first pass.
    val currentPlayingTime = remember {
        mutableStateOf(player.I1().milliseconds)
    }

    LaunchedEffect(playerDataState) {
        while (player.o2()) {

            // stop polling once the stored position falls out of range
            if (currentPlayingTime.value < Duration.ZERO || currentPlayingTime.value > player.Z1().milliseconds) {
                // After this break, only the listener updates the value until a new
                // playerDataState relaunches the loop.
                break
            }

            currentPlayingTime.value = player.I1().milliseconds

            delay(300)
        }
    }

    DisposableEffect(Unit) {
        val positionListener = PlayerPositionListener(currentPlayingTime)
        player.addListener(positionListener)
        onDispose {
            player.removeListener(positionListener)
        }
    }

    return currentPlayingTime.value
}
