/*
 * Click handler that passes the shared showAll value to onShowMoreClicked and then flips it, so
 * the callback always gets the value from before the toggle.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.MutableState

internal class BenefitsContainerBenefitsContainerClosure2x1x1(
    private val onShowMoreClicked: (Boolean) -> Unit,
    private val showAll: MutableState<Boolean>
) : () -> Unit {
    // Reports the current state before toggling it.
    override fun invoke() {
        this.onShowMoreClicked.invoke(this.showAll.value)
        this.showAll.value = !this.showAll.value
    }
}
