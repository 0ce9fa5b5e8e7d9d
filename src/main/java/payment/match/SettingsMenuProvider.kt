package payment.match

import android.content.Context
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import app.subscription2.CurrentSubscription
import app.subscription2.Subscription

class SettingsMenuProvider(
    val context: Context,
    val periodIndex: Int
    ) {

    companion object {
        @JvmStatic
        fun isSelectedSubscription(
            currentSubscription: CurrentSubscription?,
            subscriptionToCheck: Subscription,
            selectedPaymentPeriod: PaymentPeriod
        ): Boolean {
            // The plan for the chosen payment period is looked up first; a null result is handled
            // below.
            val plan = subscriptionToCheck.planFor(selectedPaymentPeriod)

            if (plan == null) {
                // With no matching plan, the subscription counts as selected even when
                // currentSubscription is null.
                return true
            } else {
                // Otherwise both the subscription id and the plan period must match the current
                // subscription.
                return currentSubscription != null
                        && currentSubscription.subscriptionId == subscriptionToCheck.id
                        && currentSubscription.plan.period == plan.period
            }
        }
    }
}
