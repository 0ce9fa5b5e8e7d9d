/*
 * Suspend action that shows the captured tooltip; the CoroutineScope argument is ignored, so it
 * runs in whichever coroutine invokes it.
 */
package cc.frontrow.creator.ui.settings.membership

import androidx.compose.material3.PlainTooltipState

import kotlinx.coroutines.CoroutineScope

internal class MembershipSettingsScreenSubscriptionInfoComposableClosure1x1(
    private val tooltipState: PlainTooltipState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tooltipState.show()
    }
}
