/*
 * Draws the membership plan picker: a tab row of payment periods above a lazy list of plan cards.
 * The caller owns both the selected period and the list, and must pass the memberships of that
 * period. Tabs and buttons only report back through the callbacks. A plan that is an ActivePlan is
 * treated as the user's current one throughout.
 */
package membershiplist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.membership.ActivePlan
import app.membership.Membership
import app.membership.MembershipPlan
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.button.ButtonStyleFilled
import cc.frontrow.creator.components.designsystem.button.ButtonStyleOutlined
import cc.frontrow.creator.components.designsystem.button.DesignSystemButton
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod

/**
 * The plans of one payment period under tabs of the [periods]: each plan's name, price and benefits with its action;
 * the user's current plan is marked and its action cancels it. A tab calls [onPeriodChanged], an action [onSelect].
 */
@Composable
fun MembershipList(
    modifier: Modifier,
    memberships: List<Membership>,
    period: PaymentPeriod,
    periods: List<PaymentPeriod>,
    onPeriodChanged: (PaymentPeriod) -> Unit,
    onSelect: (Membership) -> Unit,
) {
    Column(modifier = modifier) {
        // indexOf gives -1 when period is not among periods. coerceAtLeast(0) keeps the index
        // valid by pointing the indicator at the first tab.
        TabRow(selectedTabIndex = periods.indexOf(period).coerceAtLeast(0)) {
            periods.forEach { tab ->
                Tab(
                    selected = tab == period,
                    onClick = { onPeriodChanged(tab) },
                    text = { Text(stringResource(if (tab == PaymentPeriod.MONTHLY) R.string.change_plan_monthly else R.string.change_plan_yearly)) },
                )
            }
        }
        LazyColumn(modifier = Modifier.fillMaxWidth()) {
            // Rows are keyed by id, so ids must be unique in the list; LazyColumn throws on a
            // duplicate key.
            items(memberships, key = { it.id }) { membership ->
                Column(modifier = Modifier.fillMaxWidth().padding(theme.space.m)) {
                    Text(text = membership.name, color = theme.colors.text.primary, style = theme.typography.display.small)
                    // Only ActivePlan and MembershipPlan carry a price. For other kinds, and for
                    // an empty price, no price line is drawn.
                    val price = (membership as? ActivePlan)?.price ?: (membership as? MembershipPlan)?.price
                    if (!price.isNullOrEmpty()) {
                        Text(text = price, color = theme.colors.text.primary, style = theme.typography.body.medium)
                    }
                    if (membership is ActivePlan) {
                        Text(text = stringResource(R.string.sub_current_subscription), color = theme.colors.text.secondary, style = theme.typography.body.medium)
                    }
                    membership.benefits.forEach { benefit ->
                        Text(
                            text = benefit.title,
                            modifier = Modifier.padding(top = theme.space.s),
                            color = theme.colors.text.secondary,
                            style = theme.typography.body.medium,
                        )
                    }
                    // Both the cancel action and the change action call onSelect with the
                    // membership. The caller tells them apart by whether it is an ActivePlan.
                    DesignSystemButton(
                        text = if (membership is ActivePlan) stringResource(R.string.cancel) else membership.changePlanButtonLabel,
                        modifier = Modifier.padding(top = theme.space.m),
                        style = if (membership is ActivePlan) ButtonStyleOutlined else ButtonStyleFilled,
                        onClick = { onSelect(membership) },
                    )
                }
            }
        }
    }
}
