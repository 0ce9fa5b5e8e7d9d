/*
 * Lays out a black full-screen box holding the player surface, a back button and a settings
 * button, and opens the settings over it on demand. The hosting owner's latest lifecycle event is
 * mirrored into Compose state and handed to LocalPlayer. The activity is registered as a player
 * listener for as long as this composable stays composed. The settings read the view model's
 * player data state and send each choice straight back to the view model.
 */
package cc.frontrow.creator.ui.player.offline

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

import android.content.res.Configuration

import cc.frontrow.creator.MainActivity
import cc.frontrow.creator.R
import cc.frontrow.creator.ui.player.components.LocalPlayer
import cc.frontrow.creator.ui.player.components.content.video.settings.MediaPlayerSettings

/**
 * Full-screen player of a downloaded video: the local player surface, a back button and the player
 * settings (resolution, speed, audio language). The player follows the screen's lifecycle (paused
 * in the background).
 */
@Composable
fun OfflineVideoPlayerComposable(
    viewModel: OfflineVideoPlayerViewModel,
    onBack: () -> Unit,
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_CREATE. Adding the observer replays the events up to the owner's current state,
    // and each later event recomposes LocalPlayer with the new value.
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    // Keyed on the owner, so a new owner gets a fresh observer and the old one is removed first.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Read from the configuration, so a rotation recomposes and passes the new orientation to both
    // the player and the settings.
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val playerDataState by viewModel.playerDataState.collectAsState()
    var showSettings by remember { mutableStateOf(false) }

    // The activity hears whether the player plays: picture in picture is allowed only then.
    val activity = LocalContext.current as? MainActivity
    // Keyed on both the player and the activity: if either changes, the listener is removed from
    // the old pair before it is added again. When the context is not a MainActivity, nothing is
    // registered.
    DisposableEffect(viewModel.player, activity) {
        activity?.let { viewModel.player.addListener(it) }
        onDispose { activity?.let { viewModel.player.removeListener(it) } }
    }
    // A system back press calls onBack, just as the on-screen button does.
    BackHandler(onBack = onBack)
    Box(
        Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        LocalPlayer(
            modifier = Modifier.fillMaxSize(),
            lifecycle = lifecycleEvent,
            player = viewModel.player,
            isLandscape = isLandscape,
        )
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .align(Alignment.TopStart)
                .statusBarsPadding()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription = stringResource(id = R.string.button_go_back),
                tint = Color.White
            )
        }
        IconButton(
            onClick = { showSettings = true },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
        ) {
            Icon(
                painter = painterResource(id = R.drawable.gear_icon),
                contentDescription = stringResource(id = R.string.video_settings_title),
                tint = Color.White
            )
        }
    }
    // showSettings is set only by the gear button and cleared only through onDismiss; a choice
    // alone does not close the settings here.
    if (showSettings) {
        MediaPlayerSettings(
            availableLanguageFormat = playerDataState.playerLanguageFormat,
            availableVideoFormat = playerDataState.playerVideoFormat,
            playbackSpeed = playerDataState.playbackSpeed,
            onPlaybackSelected = viewModel::onPlaybackSpeedChanged,
            onLanguageSelected = viewModel::updateAudioTrack,
            onResolutionSelected = viewModel::onResolutionChanged,
            onDismiss = { showSettings = false },
            isLandscape = isLandscape,
        )
    }
}
