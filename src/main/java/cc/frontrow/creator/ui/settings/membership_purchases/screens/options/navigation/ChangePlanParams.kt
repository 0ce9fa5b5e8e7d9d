package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import injection.InjectionParameterFactory
import parameters.InjectionParameters

/**
 * Supplies the plan then the period, in that order, as injection parameters for the change-plan
 * view model.
 */
internal class ChangePlanParams(
    private val selectedPlan: String,
    private val membershipPeriodRaw: String,
) : () -> InjectionParameters {
    override fun invoke() = InjectionParameterFactory.create(selectedPlan, membershipPeriodRaw)
}
