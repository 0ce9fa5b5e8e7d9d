/*
 * Stores the arguments of one MembershipBillingScreen call. When invoked with a composer, it calls
 * that screen again with the same modifier, three callbacks, viewModel and defaultFlags. Only the
 * changed value is altered before the call.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.membership_billing

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.o_2
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Re-invokes MembershipBillingScreen when its scope recomposes
internal class MembershipBillingScreenMembershipBillingScreenClosure5(
    private val modifier: o_2,
    private val onBackPressed: () -> Unit,
    private val onNavigateToMembershipsScreen: () -> Unit,
    private val onNavigateToPurchaseHistoryScreen: () -> Unit,
    private val viewModel: BottomSheetOption,
    private val changed: Int,
    private val defaultFlags: Int,
) : Function2<j_2?, Int, Unit>, Lambda<Unit>(2) {
    override fun invoke(composer: j_2?, index: Int) {
        // The Int parameter of invoke is ignored. changed is passed as w_2.a0(changed or 1), so
        // bit 1 is always set first; for example, 0x6 becomes w_2.a0(0x7).
        MembershipBillingComponents.MembershipBillingScreen(
            modifier = modifier,
            onBackPressed = onBackPressed,
            onNavigateToMembershipsScreen = onNavigateToMembershipsScreen,
            onNavigateToPurchaseHistoryScreen = onNavigateToPurchaseHistoryScreen,
            viewModel = viewModel,
            composer = composer,
            changed = w_2.a0(changed or 1),
            defaultFlags = defaultFlags
        )
    }
}
