/*
 * Draws the element at an index as a SubscriptionInfoComposable built from its title and
 * description, with the third argument alternating by position.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefitTitle

class MembershipSettingsScreenMembershipSettingsScreenInvokeInlinedItemsIndexedDefaultClosure2x2x1x3(
    private val items: List<Any?>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The cast throws if the element is not a BasicSubscriptionBenefitTitle; index 0 passes
        // true, 1 false, 2 true.
        items[index].run { this as BasicSubscriptionBenefitTitle }.let { subscriptionBenefit ->
            SubscriptionInfoComposable(subscriptionBenefit.title, subscriptionBenefit.description, index % 2 == 0)
        }
    }
}
