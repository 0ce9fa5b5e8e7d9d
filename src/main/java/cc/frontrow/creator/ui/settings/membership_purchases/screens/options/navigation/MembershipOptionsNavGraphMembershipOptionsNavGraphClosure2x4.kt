package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.compose.animation.f_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.navigation.NavBackStackEntry
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.tools.ScreenEventTracker
import com.bugsnag.android.Bugsnag
import com.google.android.gms.internal.cast.p_2
import lambdas.LazyItemContent

internal class MembershipOptionsNavGraphMembershipOptionsNavGraphClosure2x4(
    private val onDismissAction: () -> Unit,
    private val dirty: Int,
    private val actions: BottomSheetOption,
) : LazyItemContent {
    /**
     * Opens change-plan only when both the selectedPlan and membershipPeriod arguments are
     * present.
     */
    override fun invoke(
        animatedScope: f_2,
        navBackStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        q_2.a
        val arguments = navBackStackEntry.arguments
        val selectedPlan = arguments?.getString("selectedPlan")
        val arguments2 = navBackStackEntry.arguments
        val membershipPeriodRaw = arguments2?.getString("membershipPeriod")
        // A missing argument or a missing arguments bundle both lead to the else branch.
        if (selectedPlan != null && membershipPeriodRaw != null) {
            ScreenEventTracker.trackScreen(
                ButtonScreen.MEMBERSHIPS_OPTIONS,
                p_2.n(
                    composer,
                    580494022,
                    ChangePlanContent(
                        selectedPlan,
                        membershipPeriodRaw,
                        onDismissAction,
                        dirty,
                        actions,
                        navBackStackEntry,
                    ),
                ),
                composer,
                0x36,
                0,
            )
        } else {
            // With either argument missing, nothing is rendered and only an error report is sent.
            Bugsnag.notify(IllegalStateException("trying to open change plan screen with null values"))
        }
    }
}
