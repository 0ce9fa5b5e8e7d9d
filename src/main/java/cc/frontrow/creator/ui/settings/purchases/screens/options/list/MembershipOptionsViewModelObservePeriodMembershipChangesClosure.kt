package cc.frontrow.creator.ui.settings.purchases.screens.options.list

import cc.frontrow.creator.ui.details.ScreenFlowCollectorWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import app.membership.ActivePlan
import app.membership.Membership
import app.membership.MembershipPlan

/**
 * Picks the selected plan whenever the period or its memberships change.
 */
internal class MembershipOptionsViewModelObservePeriodMembershipChangesClosure(
    private val viewModel: MembershipOptionsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Filtered view of the period memberships
        combine(
            ScreenFlowCollectorWrapper(viewModel.periodMemberships, 2),
            viewModel.membershipPeriod
        ) { _, period ->
            period
        }.collectLatest { period ->
            val memberships = viewModel.periodMemberships.value[period] ?: emptyList()
            val currentSubscription = viewModel.purchaseStatus.current()
            // An upsell item takes priority over the current subscription. Without a subscription,
            // the plan marked default is picked, or null if none is marked.
            val selectedPlan: Membership? = when {
                viewModel.upsellItem != null -> {
                    val memberships = memberships.asSequence()
                    val upsellItem = viewModel.upsellItem!!
                    memberships
                        .filterIsInstance<MembershipPlan>()
                        .firstOrNull { it.contentId == upsellItem.contentId }
                }
                currentSubscription == null -> {
                    memberships.asSequence()
                        .filterIsInstance<MembershipPlan>()
                        .firstOrNull { it.isDefault }
                }
                else -> {
                    // first() throws NoSuchElementException when a subscription exists but this
                    // period holds no ActivePlan.
                    memberships.asSequence()
                        .filterIsInstance<ActivePlan>()
                        .first()
                }
            }
            // A null result is saved as well, which clears any earlier selection.
            viewModel.savedStateHandle.save(selectedPlan, "selectedPlan")
        }
    }
}
