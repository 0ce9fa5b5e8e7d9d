/*
 * Starts the membership checkout. It walks the captured context's wrapper chain to find an
 * Activity, launches the view model's purchase closure with that Activity in viewModelScope, and
 * records a checkout click. If no Activity is found, neither the purchase nor the click tracking
 * happens.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.lifecycle.viewModelScope

import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker

import kotlinx.coroutines.launch

internal class ChangePlanScreenChangePlanScreenClosure6x1x1x3(
    private val context: Context,
    private val viewmodel: ChangePlanViewModel,
    private val clickTracker: ClickTracker
) : Function0<Unit> {
    override fun invoke() {
        // Unwraps the context chain to find the hosting activity
        var current: Context = context
        var activity: Activity? = null
        // An Activity is itself a ContextWrapper, so it is caught by the inner check before the
        // loop steps to baseContext. If the starting context is not a wrapper at all, the loop
        // never runs and activity stays null.
        while (current is ContextWrapper) {
            if (current is Activity) {
                activity = current
                break
            }
            current = current.baseContext
        }
        // launch returns without waiting for the purchase, so the click is tracked right after the
        // purchase coroutine is scheduled, whatever that purchase's outcome.
        if (activity != null) {
            viewmodel.viewModelScope.launch(block = ChangePlanViewModelPurchaseMembershipClosure(viewmodel, activity))
            clickTracker.track(ButtonName.MEMBERSHIP_PURCHASE_CHECKOUT)
        }
    }
}
