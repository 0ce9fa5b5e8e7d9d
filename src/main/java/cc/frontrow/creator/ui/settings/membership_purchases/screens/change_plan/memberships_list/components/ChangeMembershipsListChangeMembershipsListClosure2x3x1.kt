/*
 * Builds the button content for a single plan in the list: a spacer of itemSpacing height followed
 * by one button in the caller's style. Its click handler is a ChangePlanClick carrying the listed
 * plan and the possibly null active plan. A tap therefore selects that plan and logs the change
 * against the current subscription id when there is one.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import membership.ActivePlan
import membership.MembershipAction
import membership.MembershipPlan

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.LocalDimens

internal class ChangeMembershipsListChangeMembershipsListClosure2x3x1(
    private val modifier: Modifier,
    private val buttonStyle: FrontrowRegularButtonStyle,
    private val onMembershipAction: (MembershipAction) -> Unit,
    private val item: MembershipPlan,
    private val clickTracker: ClickTracker,
    private val activePlan: ActivePlan?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Spacer(Modifier.height(LocalDimens.current.itemSpacing))
        // The handler is created anew on each recomposition rather than remembered.
        FrontrowRegularButton(
            modifier,
            stringResource(2131952194),
            buttonStyle,
            onClick = ChangePlanClick(
                onMembershipAction,
                item,
                clickTracker,
                activePlan
            )
        )
    }
}
