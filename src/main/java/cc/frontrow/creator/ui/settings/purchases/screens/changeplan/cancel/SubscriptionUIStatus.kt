/*
 * Pairs a subscription status with whether the backend profile confirmed it.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import status.SubscriptionStatus

data class SubscriptionUIStatus(
    val status: SubscriptionStatus?,
    val syncedWithTheBackend: Boolean,
)
