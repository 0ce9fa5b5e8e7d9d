/*
 * Shared no-argument callback whose invoke does nothing and simply returns Unit.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

internal object LivestreamPlayerControlsBottomLivestreamPlayerControlsBottomClosure : () -> Unit {
    override fun invoke() {}
}
