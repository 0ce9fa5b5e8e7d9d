package cc.frontrow.creator.ui.settings.purchases.screens.options.list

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
            viewModel.periodMemberships,
            viewModel.membershipPeriod
        ) { _, period ->
            period
        }.collectLatest { period ->
            val memberships = viewModel.periodMemberships.value[period] ?: emptyList()
            val currentSubscription = viewModel.purchaseStatus.value
            // An upsell item takes priority over the current subscription: the plan that grants its
            // access is picked. Without a subscription nothing is picked.
            val selectedPlan: Membership? = when {
                viewModel.upsellItem != null -> {
                    val memberships = memberships.asSequence()
                    val upsellItem = viewModel.upsellItem!!
                    memberships
                        .filterIsInstance<MembershipPlan>()
                        .firstOrNull { it.name == upsellItem.subscriptionTitle }
                }
                currentSubscription == null -> null
                else -> {
                    // Null while the channel's subscriptions hold no plan for the user's tier.
                    memberships.asSequence()
                        .filterIsInstance<ActivePlan>()
                        .firstOrNull()
                }
            }
            // A null result is saved as well, which clears any earlier selection.
            viewModel.savedStateHandle["selectedPlan"] = selectedPlan
        }
    }
}
