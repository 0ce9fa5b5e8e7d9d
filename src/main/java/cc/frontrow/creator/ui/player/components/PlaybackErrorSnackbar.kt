/*
 * Shows an error snackbar over the player each time the given player reports a playback error. A
 * listener is registered once in a DisposableEffect and launches showSnackbar on this
 * composition's coroutine scope. The SnackbarHost below draws whatever that shared host state is
 * currently showing.
 */
package cc.frontrow.creator.ui.player.components

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals

import kotlinx.coroutines.launch

@Composable
fun PlaybackErrorSnackbar(
    modifier: Modifier = Modifier,
    player: Player,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val errorMessage = stringResource(id = R.string.details_screen_playback_error)
    val snackbarVisuals = CreatorSnackbarVisuals.errorNoAction(errorMessage)
    val coroutineScope = rememberCoroutineScope()

    // Shows the error snackbar whenever the player reports a playback error
    DisposableEffect(Unit) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // showSnackbar suspends until the snackbar is dismissed, so each error gets its
                // own coroutine and later errors wait their turn in the host state.
                coroutineScope.launch { snackbarHostState.showSnackbar(snackbarVisuals) }
            }
        }
        player.addListener(listener)
        // Removing the listener on dispose stops errors from launching into a scope that has left
        // the composition.
        onDispose { player.removeListener(listener) }
    }

    SnackbarHost(
        modifier = modifier,
        hostState = snackbarHostState,
        snackbar = { snackbarData -> Snackbar(snackbarData) },
    )
}
