/*
 * Fills the lazy column given to invoke with the billing rows. It calls r_2.b with
 * menuEntries.size and a MembershipBillingMenuItemsContent built from the five captured values,
 * passed through p_2.o with a fixed key and true. Each row then picks its own content by index.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.membership_billing

import androidx.compose.foundation.lazy.r_2
import cc.frontrow.creator.tools.ClickTracker
import com.google.android.gms.internal.cast.p_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import menu.MenuEntry

// Captures: menuEntries, onNavigateToPurchaseHistoryScreen, dirty (changed bitmask for SettingsMenuItem), clickTracker, onNavigateToMembershipsScreen
internal class MembershipBillingScreenMembershipBillingScreenClosure4x1(
    private val menuEntries: List<MenuEntry>,
    private val onNavigateToPurchaseHistoryScreen: () -> Unit,
    private val dirty: Int,
    private val clickTracker: ClickTracker,
    private val onNavigateToMembershipsScreen: () -> Unit,
) : Function1<r_2, Unit>, Lambda<Unit>(1) {
    override fun invoke(lazyColumn: r_2) {
        // The count comes from the same menuEntries list that the row content indexes into, and
        // dirty is forwarded unchanged to the purchase history row.
        r_2.b(
            lazyColumn,
            menuEntries.size,
            null,
            p_2.o(
                979277315,
                true,
                MembershipBillingMenuItemsContent(
                    menuEntries,
                    onNavigateToPurchaseHistoryScreen,
                    dirty,
                    clickTracker,
                    onNavigateToMembershipsScreen
                )
            ),
            6
        )
    }
}
