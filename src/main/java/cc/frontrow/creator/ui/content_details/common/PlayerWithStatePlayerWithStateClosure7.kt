/*
 * Holds every argument of one PlayerWithState call so that call can be run again later, given only
 * a Composer and an int. Its invoke ignores that int and replays the stored values unchanged,
 * except for the changed flags.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.player.components.content.video.settings.PlayerSettingsAction
import cc.frontrow.creator.ui.player.entities.AdItem
import cc.frontrow.creator.ui.player.entities.PlayerContentEntity
import upnext.UpNextRecommendation

internal class PlayerWithStatePlayerWithStateClosure7(
  private val modifier: Modifier,
  private val mediaPlayer: MediaPlayer,
  private val screenContent: PlayerContentEntity,
  private val upNext: UpNextRecommendation?,
  private val shouldStartUpNext: Boolean,
  private val isLandscape: Boolean,
  private val currentPlayingAd: AdItem?,
  private val isLoggedIn: Boolean,
  private val onAction: (PlayerAction) -> Unit,
  private val onPlayerSettingsAction: (PlayerSettingsAction) -> Unit,
  private val changed: Int,
  private val defaultMask: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, force: Int) {
    // The changed flags get bit 0 set before updateChangedFlags adjusts them, so a stored 6 goes
    // in as 7. The defaultMask value passes through as stored.
    PlayerWithState(
      modifier,
      mediaPlayer,
      screenContent,
      upNext,
      shouldStartUpNext,
      isLandscape,
      currentPlayingAd,
      isLoggedIn,
      onAction,
      onPlayerSettingsAction,
      composer,
      updateChangedFlags(changed or 1),
      defaultMask
    )
  }
}
