/*
 * Shows the same prepared alert snackbar whenever the player reports an error, without inspecting
 * the error. Each error launches a new coroutine in the given scope because showSnackbar suspends
 * until the snackbar is dismissed.
 */
package cc.frontrow.creator.ui.player.components

import androidx.compose.material3.SnackbarHostState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlaybackErrorListener(
  val scope: CoroutineScope,
  val snackbarState: SnackbarHostState,
  val alertState: AlertVisuals
) : Player.Listener {

  override fun onPlayerError(error: PlaybackException) {
    scope.launch {
      snackbarState.showSnackbar(alertState)
    }
  }

}
