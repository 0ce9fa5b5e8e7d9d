/*
 * Closed set of player control commands, so handlers can match them exhaustively with when.
 */
package cc.frontrow.creator.ui.player.entities

sealed class PlayerControlActions {
    object NavUp : PlayerControlActions()

    object PauseToggle : PlayerControlActions()

    object FullScreenToggle : PlayerControlActions()

    object Captions : PlayerControlActions()

    object Settings : PlayerControlActions()

    object Cast : PlayerControlActions()

    object Replay : PlayerControlActions()

    object Forward : PlayerControlActions()

    /**
     * The only action that carries data: a target position in milliseconds.
     */
    data class Seek(val timeMs: Long) : PlayerControlActions()
}
