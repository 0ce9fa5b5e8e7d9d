/*
 * Shared no-argument callback whose invoke does nothing and simply returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

internal object LivestreamPlayerControlsBottomLiveButtonClosure : () -> Unit {
    override fun invoke() {}
}
