/*
 * Renders two sample BottomSheetOption cards stacked in a Column. The first is built from an
 * ActivePlan and the second from a MembershipPlan, and both use MONTHLY as the current period.
 * Every value is a fixed literal, so the output never depends on outside state.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import membership.ActivePlan
import membership.Benefit
import membership.MembershipPlan

/**
 * Sample content showing an active plan card and a recommended plan card.
 */
internal object ComposableSingletonsChangeMembershipCardKtLambda2Closure : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column {
            // One shared period value keeps the active plan's paymentPeriod and both cards'
            // currentPeriod equal.
            val period = PaymentPeriod.MONTHLY
            BottomSheetOption(
                data = ActivePlan(
                    "active user plan",
                    "id",
                    0,
                    benefits = listOf(Benefit("title", "desc", true)),
                    price = "$20",
                    paymentPeriod = period
                ),
                currentPeriod = period
            )
            // The MembershipPlan arguments are given by position, and they include an empty list,
            // a null and an empty string.
            BottomSheetOption(
                data = MembershipPlan(
                    "recommended plan",
                    "id",
                    emptyList(),
                    0,
                    null,
                    "change plan",
                    "subscribe to active plan",
                    false,
                    "100 usd",
                    ""
                ),
                currentPeriod = period
            )
        }
    }
}
