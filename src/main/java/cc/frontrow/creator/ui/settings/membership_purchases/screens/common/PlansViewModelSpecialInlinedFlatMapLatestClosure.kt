/*
 * For each payment period it is called with, emits the view model's available plans to the
 * collector as a single value.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class PlansViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: PlansViewModel
) : suspend (FlowCollector<List<*>>, PaymentPeriod) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<*>>, period: PaymentPeriod) {
        // availablePlans() is read again on every call, so each new period gets the current list.
        collector.emitAll(flowOf(viewModel.availablePlans()))
    }
}
