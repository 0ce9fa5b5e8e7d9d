/*
 * Callback object that does nothing when invoked and keeps no state.
 */
package cc.frontrow.creator.ui.player.components.content

internal object MediaPlayerWithControlsMediaPlayerWithControlsClosure : () -> Unit {
    override fun invoke() {}
}
