/*
 * Wraps an ExoPlayer in a PlayerView inside a Compose Box, tying the player's lifetime to the url
 * and to the composition.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil.compose.AsyncImage

/**
 * Plays one video from [url] inline at 16:9 with the player's own controls; the thumbnail shows
 * beneath until the first frame is drawn. The player is released when this leaves the composition.
 */
@Composable
fun SimplePlayer(
    modifier: Modifier = Modifier,
    url: String,
    thumbnailUrl: String? = null,
) {
    val context = LocalContext.current
    // A new url builds a new player; the DisposableEffect below, keyed on the player, then
    // releases the old one.
    val player = remember(url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(url))
            // prepare starts loading the media, but playback waits for the user because the player
            // is never told to play.
            prepare()
        }
    }
    DisposableEffect(player) {
        onDispose { player.release() }
    }
    Box(modifier = modifier.fillMaxWidth().aspectRatio(16f / 9f)) {
        thumbnailUrl?.let {
            // Drawn first, so it sits under the player view in the Box.
            AsyncImage(
                model = it,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // factory runs once per view; update rebinds the view when a url change has produced a new
        // player.
        AndroidView(
            factory = { viewContext ->
                PlayerView(viewContext).apply {
                    this.player = player
                    // The shutter covers the surface before the first frame; making it transparent
                    // is what exposes the thumbnail.
                    setShutterBackgroundColor(android.graphics.Color.TRANSPARENT)
                }
            },
            update = { view -> view.player = player },
            modifier = Modifier.fillMaxSize(),
        )
    }
}
