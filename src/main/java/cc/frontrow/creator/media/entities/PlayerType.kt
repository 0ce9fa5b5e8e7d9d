/*
 * Wraps a local ExoPlayer or a remote CastPlayer in one sealed type.
 */
package cc.frontrow.creator.media.entities

import androidx.media3.cast.CastPlayer
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

/**
 * player is the same instance as the subclass field, typed as the common Player.
 */
sealed class PlayerType(val player: Player) {
    data class LocalPlayer(val localPlayer: ExoPlayer) : PlayerType(localPlayer)

    data class RemotePlayer(val castPlayer: CastPlayer) : PlayerType(castPlayer)
}
