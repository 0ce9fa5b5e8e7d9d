/*
 * A shared callback that does nothing when invoked, used as a placeholder action.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

internal object UpNextItemUpNextItemClosure : () -> Unit {
    override fun invoke() {
    }
}
