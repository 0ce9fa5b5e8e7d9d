/*
 * Holds the selected plan and raw membership period, and when invoked packs them into a Koin
 * ParametersHolder in that order.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class ChangePlanParams(
    private val selectedPlan: String,
    private val membershipPeriodRaw: String,
) : () -> ParametersHolder {
    override fun invoke() = parametersOf(selectedPlan, membershipPeriodRaw)
}
