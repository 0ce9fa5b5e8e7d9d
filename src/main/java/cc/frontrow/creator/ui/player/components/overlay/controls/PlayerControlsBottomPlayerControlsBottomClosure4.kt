/*
 * Stateless singleton () -> Unit; invoking it ignores the call and returns Unit.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

internal object PlayerControlsBottomPlayerControlsBottomClosure4 : Function0<Unit> {

    override fun invoke() {
        // Default callback: does nothing.
    }
}
