/*
 * Invoked with a CoroutineScope, it reads the current subscription status and acts only when that
 * status is canceled. It then passes onClose a highlighted alert when the cancellation is synced
 * with the backend and a plain alert otherwise.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import android.content.Context
import androidx.compose.runtime.State
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import kotlinx.coroutines.CoroutineScope
import status.SubscriptionStatus
import theme.ColorTokens

// Closes the screen with an alert once the subscription has reached the canceled state.
internal class CancelMembershipScreenCancelMembershipScreenClosure1x1(
    private val context: Context,
    private val colors: ColorTokens,
    private val onClose: (AlertVisuals) -> Unit,
    private val subscriptionStatusDelegate: State<SubscriptionUIStatus?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        if (subscriptionStatusDelegate.value?.status == SubscriptionStatus.CANCELED) {
            onClose(
                if (subscriptionStatusDelegate.value?.syncedWithTheBackend == true) {
                    AlertVisuals.Companion.createHighlightedVisuals(
                        colors,
                        context.getString(2131951781),
                    )
                } else {
                    AlertVisuals.Companion.createPlainVisuals(colors, context.getString(2131951780))
                }
            )
        }
    }
}
