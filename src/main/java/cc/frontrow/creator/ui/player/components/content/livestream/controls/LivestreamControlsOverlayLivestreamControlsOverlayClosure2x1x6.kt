/*
 * Stateless identity mapping for Int values, so an input of 5 returns 5.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

internal object LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x6 : (Int) -> Int {
    override fun invoke(value: Int) = value
}
