/*
 * A shared callback that does nothing when invoked, used where no action applies.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

internal object UpNextProgressbarUpNextProgressbarClosure : () -> Unit {
    override fun invoke() {
    }
}
