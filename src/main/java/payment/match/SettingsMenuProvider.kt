/*
 * Builds per-period plan lists from a channel's subscriptions and checks which subscription counts
 * as selected. map goes over every PaymentPeriod entry and sorts subscriptions by level. It pairs
 * each subscription with the first Google Play plan whose productId equals the subscription id and
 * whose planId contains the period's raw value, ignoring case. The companion check works on
 * Subscription and CurrentSubscription and needs no instance.
 */
package payment.match

import android.content.Context
import app.membership.ActivePlan
import app.membership.Benefit
import app.membership.Membership
import app.membership.MembershipPlan
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import cc.frontrow.creator.data.model.user.UserSubscriptionStatus
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.settings.purchases.entities.UiBenefitsIcon
import googleplay.GooglePlayPlan
import java.text.NumberFormat
import java.util.Currency
import app.subscription2.CurrentSubscription
import app.subscription2.Subscription

/**
 * context is used here only to look up the active plan's button label string.
 */
class SettingsMenuProvider(
    val context: Context,
    val periodIndex: Int
    ) {

    /**
     * Maps the channel's subscriptions into the memberships of each payment period: the user's tier
     * becomes the [ActivePlan], every other subscription with a Google Play plan for the period a
     * [MembershipPlan]; subscriptions without a Play plan for a period are left out of it.
     */
    fun map(
        tier: SubscriptionTier?,
        status: UserSubscriptionStatus?,
        subscriptions: List<BasicSubscription>,
        plans: List<GooglePlayPlan>,
    ): Map<PaymentPeriod, List<Membership>> = PaymentPeriod.entries.associateWith { period ->
        subscriptions.sortedBy { it.level }.mapNotNull { subscription ->
            val plan = plans.firstOrNull { it.productId == subscription.id && it.planId.contains(period.rawValue, ignoreCase = true) }
            // Every benefit gets the ACTIVE icon, whatever the subscription's status.
            val benefits = subscription.benefits.map { Benefit(it.description, it.subtitle, UiBenefitsIcon.ACTIVE) }
            // The amount is formatted in the device's default locale but with the plan's own
            // currency code. price stays null when there is no plan or the plan has no price.
            val price = plan?.price?.let { money ->
                NumberFormat.getCurrencyInstance().apply { currency = Currency.getInstance(money.currencyUnit.code) }.format(money.amount)
            }
            when {
                // This case is checked before the plan test, so the user's current tier is kept
                // even with no Play plan for the period, and its price is then empty. Any status
                // other than ACTIVE_SUBSCRIPTION, null included, marks it cancelled.
                subscription.id == tier?.subscriptionID -> ActivePlan(
                    name = subscription.title,
                    id = subscription.id,
                    level = subscription.level,
                    benefits = benefits,
                    changePlanButtonLabel = context.getString(R.string.change_plan_title),
                    price = price.orEmpty(),
                    selectedPlanPeriod = period,
                    isCancelled = status != UserSubscriptionStatus.ACTIVE_SUBSCRIPTION,
                )
                // Returning null drops the subscription from this period's list through
                // mapNotNull.
                plan == null || price == null -> null
                else -> MembershipPlan(
                    name = subscription.title,
                    id = subscription.id,
                    benefits = benefits,
                    level = subscription.level,
                    mediaAccess = null,
                    changePlanButtonLabel = subscription.primaryActionTitle,
                    changePlanInfoLabel = subscription.description,
                    price = price,
                    googlePlayPlanId = plan.planId,
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun isSelectedSubscription(
            currentSubscription: CurrentSubscription?,
            subscriptionToCheck: Subscription,
            selectedPaymentPeriod: PaymentPeriod
        ): Boolean {
            val plan = subscriptionToCheck.planFor(selectedPaymentPeriod)

            // A subscription with no plan for the period counts as selected whatever the current
            // subscription is. Otherwise the current subscription must be non-null, share the id
            // and have the same period as that plan.
            if (plan == null) {
                return true
            } else {
                return currentSubscription != null
                        && currentSubscription.subscriptionId == subscriptionToCheck.id
                        && currentSubscription.plan.period == plan.period
            }
        }
    }
}
