/*
 * Fills a lazy list for choosing a membership: one header item holding a title, a monthly/yearly
 * period selector and spacing, then one row per membership. Period changes are tracked and then
 * passed to the view model, and row clicks go straight to viewModel::onNewPlanSelected. Every row
 * reads the selected plan and the current period from shared State objects, so selection marks and
 * period-dependent content follow whatever the view model publishes into those states.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cc.frontrow.creator.R
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui.settings.membership_purchases.componets.MembershipItemRow
import cc.frontrow.creator.ui.settings.membership_purchases.componets.PaymentPeriodSelector
import cc.frontrow.creator.ui.settings.membership_purchases.entities.ActivePlan
import cc.frontrow.creator.ui.settings.membership_purchases.entities.Membership
import cc.frontrow.creator.ui.settings.membership_purchases.entities.MembershipItemState
import cc.frontrow.creator.ui.settings.membership_purchases.entities.MembershipPlan
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui_components.composable.contentSpacing
import cc.frontrow.creator.ui_components.design_system.theme.appColors
import cc.frontrow.creator.ui_components.design_system.theme.appConstants
import cc.frontrow.creator.ui_components.design_system.theme.appTextStyles

private class MembershipsOptionsScreenMembershipOptionsScreenClosure3x1x1(
    private val periodMembership: State<PaymentPeriod>,
    private val tracker: ClickTracker,
    private val viewModel: MembershipOptionsViewModel,
    private val membershipList: State<List<Membership>>,
    private val selectedPlan: State<Membership?>,
) : Function1<LazyListScope, Unit> {
    /**
     * run makes the LazyListScope the receiver so item and items can be called directly; the block
     * returns Unit.
     */
    override fun invoke(lazyListScope: LazyListScope) = lazyListScope.run {
        item {
            Text(
                text = stringResource(id = R.string.live_creator_membership_choose_title),
                modifier = Modifier.contentSpacing(),
                color = MaterialTheme.appColors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.appTextStyles.titleH4,
            )
            Spacer(modifier = Modifier.height(MaterialTheme.appConstants.spaceL))
            // Offers exactly two periods, monthly then yearly; a choice is first tracked with its
            // raw value under the "tab" parameter and only then reported to the view model.
            PaymentPeriodSelector(
                Modifier.fillMaxWidth(),
                selectedPeriod = periodMembership.value,
                periods = listOf(PaymentPeriod.MONTHLY, PaymentPeriod.YEARLY),
                onPeriodSelected = {
                    tracker.track(buttonName = ButtonName.MEMBERSHIP_PERIOD_CHANGE, params = mapOf("tab" to it.rawValue))
                    viewModel.onPeriodChanged(it)
                },
            )
            Spacer(modifier = Modifier.height(MaterialTheme.appConstants.spaceM))
        }

        // Keys are membership ids, so ids must be distinct within the list, since Compose lazy
        // lists reject duplicate keys; stable keys also let a row keep its identity when the list
        // order changes.
        items(
            count = membershipList.value.size,
            key = { membershipList.value[it].id },
        ) { index ->
            val item = membershipList.value[index]
            MembershipItemRow(
                modifier = Modifier.fillMaxWidth().padding(top = MaterialTheme.appConstants.spaceS),
                item = item,
                onClick = viewModel::onNewPlanSelected,
                state = MembershipItemState(
                    isSelected = selectedPlan.value?.id == item.id,
                    isDisabled = false,
                    isHighlighted = item is MembershipPlan && item.highlighted,
                    footerTextResId = if (item is ActivePlan) R.string.sub_current_subscription else null,
                ),
                period = periodMembership.value,
            )
        }
    }
}
