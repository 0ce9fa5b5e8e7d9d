/*
 * Compose building blocks that bridge the media host's native player view, player listeners and
 * overlay timing into composition. Listeners are tied to DisposableEffect, so each is added when
 * its composable enters composition and removed with the same instance when it leaves. Overlay
 * visibility is not held here; it is reported through onChange callbacks driven by playback state,
 * picture-in-picture and a timeout.
 */
package cc.frontrow.creator.ui.player.components

import android.content.res.Resources
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import cc.frontrow.creator.MainActivity
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.media.MediaPlayerHost
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import images.ImageUrlUtils
import playback.PlaybackController
import playerdata.PlayerDataState
import app.player.model.LocalPlayerSettings
import playerstate.PlayerOverlayState
import playerstate.PlayerOverlayVisible

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlayerContent(
  modifier: Modifier,
  onItemClicked: () -> Unit,
  onLongClick: (() -> Unit)? = null,
  player: Player,
  mediaPlayer: MediaPlayerHost,
  lifecycle: Lifecycle.Event,
  localPlayerSettings: LocalPlayerSettings
) {
  // The host builds the view once in factory; later recompositions run only update, which detaches
  // the view when the lifecycle event passed in is ON_DESTROY.
  AndroidView(
    modifier = modifier
      .then(
        when (onLongClick) {
          // Without a long-click handler a plain clickable is used; both variants drop the press
          // indication and keep their interaction source across recompositions.
          null -> Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onItemClicked
          )

          else -> Modifier.combinedClickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onLongClick = onLongClick,
            onClick = onItemClicked
          )
        }
      ),
    factory = { context ->
      mediaPlayer.createPlayerView(context, player, localPlayerSettings)
    },
    update = {
      if (lifecycle == Lifecycle.Event.ON_DESTROY) {
        mediaPlayer.detachPlayerView()
      }
    }
  )
}

@Composable
fun SystemBarsEffect(shouldHideSystemBar: Boolean) {
  val systemUiController = rememberSystemUiController()
  // SideEffect runs after every successful composition, so the bars always follow the latest flag.
  SideEffect {
    // hides or shows the system status bar and navigation bar.
    systemUiController.isSystemBarsVisible = !shouldHideSystemBar
  }
}

@Composable
fun LocalPlayer(
  modifier: Modifier,
  onItemClicked: () -> Unit,
  lifecycle: Lifecycle.Event,
  player: Player,
  isPlaying: Boolean,
  mediaPlayer: MediaPlayerHost
) {
  val scope = rememberCoroutineScope()
  // Keyed on Unit, the listener is built once with the first player and scope, and it is not
  // rebuilt if a different player is passed later.
  DisposableEffect(Unit) {
    val playerListener = PlayerVideoSizeListener(mediaPlayer, scope, player)
    player.addListener(playerListener)
    onDispose {
      player.removeListener(playerListener)
    }
  }
  PlayerContent(
    modifier = modifier,
    onItemClicked = onItemClicked,
    player = player,
    mediaPlayer = mediaPlayer,
    lifecycle = lifecycle,
    localPlayerSettings = when (isPlaying) {
      // isPlaying maps straight to PLAYING or PAUSED.
      true -> LocalPlayerSettings.PLAYING
      false -> LocalPlayerSettings.PAUSED
    }
  )
}

@Composable
fun PlaybackErrorSnackbar(
  modifier: Modifier = Modifier,
  onUpdatePlayerListener: (Player.Listener, Boolean) -> Unit
) {
  val snackbarState = remember { SnackbarHostState() }
  // The alert visuals are remembered with the error_playback text, so every error shows the same
  // message.
  val alertState = AlertVisuals.rememberAlertVisuals(
    stringResource(R.string.error_playback)
  )
  val scope = rememberCoroutineScope()
  // Registers the error listener on the player while this snackbar is shown.
  DisposableEffect(Unit) {
    val listener = PlaybackErrorListener(scope, snackbarState, alertState)
    // The caller gets true to add the listener and false to remove it; the same instance is passed
    // both times so removal matches the registration.
    onUpdatePlayerListener(listener, true)
    onDispose {
      onUpdatePlayerListener(listener, false)
    }
  }

  SnackbarHost(hostState = snackbarState, modifier = modifier, snackbar = PlayerAlertContent)
}

@Composable
fun PlayerOverlayTouchEffect(
  player: PlaybackController,
  playerOverlayVisibilityTime: Long,
  onChange: (Boolean) -> Unit,
  playerOverlayState: PlayerOverlayState,
  isPictureInPictureMode: Boolean,
  playerDataState: PlayerDataState
) {
  // Re-runs whenever playerDataState changes, and on STATE_ENDED it calls onChange(true), the
  // opposite of the timeout below.
  LaunchedEffect(playerDataState) {
    if (playerDataState.playbackState == Player.STATE_ENDED) {
      onChange(true)
    }
  }
  // Outside MainActivity the cast yields null and isInPip falls back to false.
  val activity = LocalActivity.current as? MainActivity
  val isInPip = activity?.isInPictureInPictureMode ?: false

  // Playback has ended, or the player is ready but paused.
  val isStopped = playerDataState.playbackState == Player.STATE_ENDED ||
    (playerDataState.playbackState == Player.STATE_READY && !player.isPlaying())
  // Idle means the overlay is visible, playback is neither ended nor ready-and-paused, and the
  // passed picture-in-picture flag is off.
  val isIdle = playerOverlayState is PlayerOverlayVisible && !isStopped && !isPictureInPictureMode

  // Changing any key cancels a pending delay and restarts the block; for example, with 3000 ms and
  // isIdle true, onChange(false) fires 3 s later unless a key changes first.
  LaunchedEffect(
    key1 = playerOverlayVisibilityTime,
    key2 = isInPip,
    key3 = isIdle,
    block = {
      if (isInPip) {
        // When the activity itself reports picture-in-picture, the overlay is turned off at once
        // without waiting.
        onChange(false)
      } else if (isIdle) {
        delay(playerOverlayVisibilityTime)
        onChange(false)
      }
    }
  )
}

@Composable
fun PlayerThumbnail(
  modifier: Modifier,
  imageUri: String?,
  onError: () -> Unit
) {
  // Tapping the thumbnail calls onError.
  val clickableModifier = modifier.clickable(
    onClick = { onError() }
  )

  // The request is sized to the full device screen width and decoded with Scale.FIT, then shown
  // cropped. When the resize helper returns null the request gets an empty string, and any load
  // error shows ic_loading.
  AsyncImage(
    model = ImageRequest.Builder(LocalContext.current)
      .data(
        ImageUrlUtils.resizedImageUrl(Resources.getSystem().displayMetrics.widthPixels, imageUri) ?: ""
      )
      .scale(Scale.FIT)
      .build(),
    contentDescription = "player thumbnail",
    modifier = clickableModifier,
    error = painterResource(R.drawable.ic_loading),
    contentScale = ContentScale.Crop
  )
}
