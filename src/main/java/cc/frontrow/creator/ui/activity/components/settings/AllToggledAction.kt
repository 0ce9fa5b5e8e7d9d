/*
 * Click action for the select/deselect-all button: it passes true to onAllToggled when nothing was
 * selected and false when something was.
 */
package cc.frontrow.creator.ui.activity.components.settings

internal class AllToggledAction(
    private val onAllToggled: (Boolean) -> Unit,
    private val areThereAnyOptionsSelected: Boolean,
) : () -> Unit {
    override fun invoke() {
        onAllToggled(!areThereAnyOptionsSelected)
    }
}
