/*
 * Wraps an ExoPlayer so local playback is handled through PlayerBase.
 */
package player

import androidx.media3.exoplayer.ExoPlayer

data class LocalPlayer(val localPlayer: ExoPlayer) : PlayerBase(localPlayer)
