/*
 * Wraps a RemoteCastPlayer so cast playback goes through PlayerBase too.
 */
package player

import cast.RemoteCastPlayer

data class RemotePlayer(val castPlayer: RemoteCastPlayer) : PlayerBase(castPlayer)
