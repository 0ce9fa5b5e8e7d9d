/*
 * A Subscription callback that ignores its argument, for when selecting a subscription needs no
 * response.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import subscription.Subscription

/**
 * 订阅无操作点击处理器
 */
internal object SubscriptionSelectionBottomSheetProviderProvideClosure : (Subscription) -> Unit {
    override fun invoke(subscription: Subscription) {
        // No-op
    }
}
