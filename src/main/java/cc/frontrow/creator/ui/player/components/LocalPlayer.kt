/*
 * Wraps a Media3 PlayerView in Compose so the given player renders without its built-in controls,
 * fitted to the view, and pauses when the passed lifecycle event is a pause or stop. The factory
 * builds the view once, the update block reacts to each new lifecycle value, and taps go to a
 * callback without a ripple.
 */
package cc.frontrow.creator.ui.player.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT
import androidx.media3.ui.PlayerView

/**
 * Bottom subtitle padding in pixels, larger in landscape.
 */
private const val PADDING_SUBTITLES = 60
private const val PADDING_SUBTITLES_LANDSCAPE = 100

@Composable
fun LocalPlayer(
    modifier: Modifier = Modifier,
    onItemClicked: () -> Unit = {},
    lifecycle: Lifecycle.Event,
    player: Player,
    isLandscape:Boolean,
) {
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    this.player = player
                    // The built-in controller is turned off, kept from auto-showing and hidden at
                    // once.
                    this.useController = false
                    this.controllerAutoShow = false
                    this.resizeMode = RESIZE_MODE_FIT
                    this.hideController()
                    // Padding is set only when the view is created, so a later change to
                    // isLandscape alone leaves it as it was.
                    this.subtitleView?.setPaddingRelative(
                        0, 0, 0,
                        if (isLandscape) PADDING_SUBTITLES_LANDSCAPE else PADDING_SUBTITLES
                    )
                }
            },
            modifier = modifier
                .clickable(
                    indication = null,
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = { onItemClicked() }
                ),
            update = { view ->
                when (lifecycle) {
                    Lifecycle.Event.ON_RESUME -> view.onResume()
                    // Besides pausing the view, the player itself is paused; the ?. call skips
                    // this when no player is attached.
                    Lifecycle.Event.ON_PAUSE -> {
                        view.onPause()
                        view.player?.pause()
                    }

                    // ON_START is handled like ON_RESUME, and ON_STOP like ON_PAUSE.
                    Lifecycle.Event.ON_START -> view.onResume()
                    Lifecycle.Event.ON_STOP -> {
                        view.onPause()
                        view.player?.pause()
                    }

                    else -> {}
                }
            }
        )
}
