/*
 * Callback object whose invoke does nothing, so calling it has no effect.
 */
package cc.frontrow.creator.ui.player.components.overlay.ads

internal object AdSkippableButtonAdSkippableButtonClosure : () -> Unit {
    override fun invoke() {
    }
}
