/*
 * Builds the rows of a lazy list when invoked with a LazyListScope, using an optional active plan,
 * a period selector and a list of plans. Rows are added in a fixed order: the active-plan row only
 * when activePlan is not null, then the period selector, then one BottomSheetOption per plan. Each
 * row's content is its own closure object. These closures receive the callbacks, clickTracker and
 * dirty captured in this constructor, so every row reports through the same handlers.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import membership.ActivePlan
import membership.MembershipAction
import membership.MembershipPlan

/**
 * Content of the memberships LazyColumn: the active plan (if any), the period selector
 * and one card per available plan.
 */
@Suppress("LongParameterList")
internal class ChangeMembershipsListChangeMembershipsListClosure2(
    private val activePlan: ActivePlan?,
    private val plans: List<MembershipPlan>,
    private val buttonModifier: Modifier,
    private val buttonStyle: FrontrowRegularButtonStyle,
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val dirty: Int,
    private val clickTracker: ClickTracker,
    private val periodMembership: PaymentPeriod,
    private val periodMembershipsList: List<PaymentPeriod>,
    private val onPeriodUpdated: (PaymentPeriod) -> Unit,
    private val modifier: Modifier
) : (LazyListScope) -> Unit {

    /**
     * Row order follows the order of the calls on lazyColumn. With a null activePlan and three
     * plans, the list has four rows: the selector and then three plan cards.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        if (activePlan != null) {
            lazyColumn.item(
                content = ChangeMembershipsListChangeMembershipsListClosure2x1x1(
                    activePlan,
                    buttonModifier,
                    buttonStyle,
                    onMembershipAction,
                    dirty,
                    clickTracker
                )
            )
        }

        // The selector row is always added, even when plans is empty. It is given periodMembership
        // as the current choice among periodMembershipsList.
        lazyColumn.item(
            content = ChangeMembershipsListChangeMembershipsListClosure2x2(
                periodMembership,
                periodMembershipsList,
                dirty,
                onPeriodUpdated,
                clickTracker
            )
        )

        // Plan rows are created by index. Each card gets its own closure, which captures that plan
        // together with activePlan, and activePlan may be null.
        lazyColumn.items(plans.size) { index ->
            val plan = plans[index]
            // The card itself gets a new full-width Modifier. Its button closure receives the
            // constructor's modifier rather than buttonModifier.
            BottomSheetOption(
                Modifier.fillMaxWidth(),
                plan,
                ChangeMembershipsListChangeMembershipsListClosure2x3x1(
                    modifier,
                    buttonStyle,
                    dirty,
                    onMembershipAction,
                    plan,
                    clickTracker,
                    activePlan
                ),
                periodMembership
            )
        }
    }
}
