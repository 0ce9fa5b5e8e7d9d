/*
 * A no-argument callback that, when invoked, calls navigateToSuccess with the back stack entry
 * captured at construction.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavBackStackEntry

internal class InvokeOptionA(
    private val actions: UpsellNavActions,
    private val navBackStackEntry: NavBackStackEntry,
) : () -> Unit {
    override fun invoke() {
        actions.navigateToSuccess.invoke(navBackStackEntry)
    }
}
