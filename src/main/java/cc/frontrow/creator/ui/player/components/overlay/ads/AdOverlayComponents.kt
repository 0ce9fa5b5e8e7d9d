/*
 * Lays out the ad overlay at the bottom of the player. It shows either a compact row holding only
 * the promo timer, or, when horizontal and expanded, a padded column with an optional app card
 * above an emphasized promo timer. AdOverlay only picks the layout and forwards the player,
 * progress state and ad fields. PromoTimerComponent runs its own polling, so whichever branch is
 * shown starts its own timer.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads

import app.player.model.AdItem
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.media3.common.Player
import org.joda.convert.j_2
import player.PlaybackProgress
import app.ui.theme.ThemeLocals

/**
 * onClick reaches only the app card call, so it does nothing in the compact layout or when the
 * card is hidden.
 */
@Composable
fun AdOverlay(
    modifier: Modifier,
    player: Player,
    playerDataState: PlaybackProgress,
    currentRunningAd: AdItem,
    expanded: Boolean,
    onClick: () -> Unit,
    isVertical: Boolean
) {
    // fillMaxSize with Arrangement.Bottom pins both layouts to the bottom edge of the whole
    // overlay area.
    Column(
        modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Vertical mode always gets the compact row, whatever expanded is. Only isVertical=false
        // with expanded=true reaches the full column.
        if (isVertical || !expanded) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(
                    start = ThemeLocals.spacing.current.startPadding,
                    bottom = ThemeLocals.spacing.current.verticalPadding
                )
            ) {
                PromoTimerComponent(
                    player = player,
                    promoText = currentRunningAd.promoText,
                    playerDataState = playerDataState,
                    emphasized = false
                )
            }
        } else {
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    horizontal = ThemeLocals.spacing.current.horizontalPadding,
                    vertical = ThemeLocals.spacing.current.verticalPadding
                ),
                horizontalAlignment = Alignment.Start
            ) {
                // && binds tighter than ||, so the card shows when appIcon or appName is non-null,
                // or when appAction and appActionTarget are both non-null. An action with a null
                // target alone hides it.
                if (currentRunningAd.appIcon != null ||
                    currentRunningAd.appName != null ||
                    currentRunningAd.appAction != null && currentRunningAd.appActionTarget != null
                ) {
                    // app logo, name and action of the running ad
                    j_2.d(
                        Modifier.widthIn(max = 340.dp),
                        onClick,
                        currentRunningAd.appIcon,
                        currentRunningAd.appName,
                        currentRunningAd.adsLabel,
                        currentRunningAd.appAction
                    )
                    // The gap below the card uses the horizontal padding value, matching the gap
                    // left under the timer.
                    Spacer(Modifier.height(ThemeLocals.spacing.current.horizontalPadding))
                }
                PromoTimerComponent(
                    player = player,
                    promoText = currentRunningAd.promoText,
                    playerDataState = playerDataState,
                    emphasized = true
                )
                // This trailing gap keeps the timer clear of the bottom edge, on top of the
                // column's own vertical padding.
                Spacer(Modifier.height(ThemeLocals.spacing.current.horizontalPadding))
            }
        }
    }
}
