/*
 * Shared callback that receives a Float position and ignores it, so each call has no effect.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

internal object LivestreamPlayerControlsBottomLivestreamPlayerControlsBottomClosure3 : (Float) -> Unit {
    override fun invoke(position: Float) {}
}
