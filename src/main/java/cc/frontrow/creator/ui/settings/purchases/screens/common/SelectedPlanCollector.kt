package cc.frontrow.creator.ui.settings.purchases.screens.common

import app.membership.MembershipPlan
import app.subscription2.CurrentSubscription
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that loads the plans again each time the current subscription changes.
 *
 * @property upstream The output flow of membership plans
 * @property planViewModel The view model that fetches the plan
 */
class SelectedPlanCollector(
    val upstream: FlowCollector<MembershipPlan?>,
    val planViewModel: PlansViewModel,
) : FlowCollector<CurrentSubscription?> {

    /**
     * Loads the plans and emits them downstream.
     *
     * @param value The changed subscription
     */
    override suspend fun emit(value: CurrentSubscription?) {
        // The subscription value itself is ignored; each change just triggers a fresh load, so the
        // loaded plan must not depend on the emitted value.
        val plan = planViewModel.loadSelectedPlan()
        // A null plan is emitted too, so downstream can clear a previous selection.
        upstream.emit(plan)
    }
}
