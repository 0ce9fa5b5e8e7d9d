/*
 * A back-press callback that does nothing when invoked.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

internal object OnBackPressedDefault : () -> Unit {
    override fun invoke() {}
}
