/*
 * Binds one Subscription to a tap: invoking it passes that stored subscription to onClick.
 */
package cc.frontrow.creator.ui.common.bottom_sheet

import subscription.Subscription

/**
 * 订阅项目点击处理器
 */
internal class SubscriptionSelectionBottomSheetProviderProvideItemsClosure1x1(
    private val onClick: (Subscription) -> Unit,
    private val subscription: Subscription
) : () -> Unit {
    override fun invoke() {
        // The same instance from construction is passed on every tap.
        onClick(subscription)
    }
}
