/*
 * Another shared callback that does nothing when invoked and returns nothing.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

internal object UpNextOverlayUpNextOverlayClosure2 : () -> Unit {
    override fun invoke() {
    }
}
