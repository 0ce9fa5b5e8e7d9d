/*
 * A shared callback that does nothing when invoked, for click slots needing no action.
 */
package cc.frontrow.creator.ui.player.components.overlay.up_next

internal object UpNextButtonsUpNextButtonsClosure : () -> Unit {
    override fun invoke() {
    }
}
