/*
 * Shows the ad's promo text beside a remaining-time value in a badge-shaped Surface. A
 * LaunchedEffect keyed on playerDataState rewrites that value every 300 ms while o2() holds, so
 * each new progress value restarts the loop. Once o2() is false, the last text stays.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.media3.common.Player
import cc.frontrow.creator.components.composable.formatWithPattern
import java.util.Locale
import kotlinx.coroutines.delay
import player.PlaybackProgress
import app.ui.theme.ThemeLocals

@Composable
fun PromoTimerComponent(
    modifier: Modifier = Modifier,
    player: Player,
    promoText: String,
    playerDataState: PlaybackProgress,
    emphasized: Boolean
) {
    // Starts empty, so before the first pass only the promo text and two spaces are shown.
    val userFriendlyCurrentTimeText = remember { mutableStateOf("") }
    LaunchedEffect(playerDataState) {
        while (player.o2()) {
            // For example, a duration of 30000 minus an I1() of 12000 gives 18000 before
            // formatting.
            val remainingTime = (player.duration - player.I1())
            userFriendlyCurrentTimeText.value = remainingTime.formatWithPattern("%s%d:%02d")

            delay(300)
        }
    }

    val adColors = ThemeLocals.colors.current.surfaces.overlay

    // emphasized only switches the text style; the shape and colors are the same either way.
    Surface(
        modifier = modifier,
        shape = ThemeLocals.shapes.current.badge,
        color = adColors.promoBackground,
        content = {
            Text(
                text = String.format(
                    Locale.getDefault(),
                    "%s  %s",
                    promoText,
                    userFriendlyCurrentTimeText.value
                ),
                modifier = Modifier.padding(ThemeLocals.spacing.current.contentPadding),
                color = ThemeLocals.colors.current.text.primary,
                style = if (emphasized) ThemeLocals.typography.current.body.emphasized else ThemeLocals.typography.current.body.regular
            )
        }
    )
}
