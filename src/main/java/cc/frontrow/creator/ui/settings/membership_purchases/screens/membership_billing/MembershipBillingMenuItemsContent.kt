/*
 * Draws one membership billing row for a given list index: it looks up menuEntries[index] and
 * picks the row type from the entry's kind. A MenuLinkEntry becomes a membership entry whose click
 * goes through MembershipBillingMenuItemClickLambda. The purchase history entry becomes a settings
 * menu item wired to onNavigateToPurchaseHistoryScreen. Any other entry draws nothing. Each branch
 * calls g0 with its own constant and ends with v(false) before returning.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.membership_billing

import androidx.compose.foundation.g
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.lazy.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui.settings.components.SettingsMenuItems
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import functions.LazyItemContent
import kotlin.jvm.internal.Lambda
import menu.MenuEntry
import menu.MenuLinkEntry
import menu.PurchaseHistoryEntryKey

// Captures: menuEntries, onNavigateToPurchaseHistoryScreen, dirty (changed bitmask for SettingsMenuItem), clickTracker, onNavigateToMembershipsScreen
internal class MembershipBillingMenuItemsContent(
    private val menuEntries: List<MenuEntry>,
    private val onNavigateToPurchaseHistoryScreen: () -> Unit,
    private val dirty: Int,
    private val clickTracker: ClickTracker,
    private val onNavigateToMembershipsScreen: () -> Unit,
) : LazyItemContent, Lambda<Unit>(4) {
    override fun invoke(scope: d_2, index: Int, composer: j_2?, changed: Int) {
        // Skip the item when its index is unchanged and the composer allows skipping
        var effectiveChanged = changed
        // When bits 0x70 say nothing about index, they are filled from composerImpl.d(index): 32
        // when it returns true, 16 otherwise.
        if ((changed and 0x70) == 0) {
            effectiveChanged = changed or if ((composer as p_2).d(index)) 32 else 16
        }
        // Mask 0x2d1 must equal 0x90, so for example changed 0x80 with d false gives 0x90 and
        // reaches the D check, while d true gives 0xA0, masked to 0x80, and the row is drawn.
        if ((effectiveChanged and 0x2d1) == 144) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }

        // Only the purchase history branch reads dirty.
        val currentDirty = dirty
        // List.get throws IndexOutOfBoundsException for an index outside 0 until menuEntries.size.
        val entry = menuEntries[index]
        if (entry is MenuLinkEntry) {
            val composerImpl = composer as p_2
            composerImpl.g0(-1262786119) // group key for MenuLinkEntry branch
            // The modifier is built in order: full width, then g.k with entry.enabled and the
            // click lambda, then a_2.B with the theme's sectionSpacing.
            val menuEntryModifier = ComposableExtensions.fillMaxWidth(l_2.a)
            // A new click lambda is created on each run, and it captures the same clickTracker and
            // navigation callback.
            MembershipBillingComponents.MembershipSettingsMenuEntry(
                modifier = a_2.B(
                    g.k(
                        menuEntryModifier,
                        entry.enabled,
                        MembershipBillingMenuItemClickLambda(clickTracker, onNavigateToMembershipsScreen),
                        6
                    ),
                    0f,
                    (composerImpl.l(ThemeLocals.LocalDimens) as ThemeDimens).sectionSpacing,
                    1
                ),
                title = entry.title,
                icon = entry.icon,
                subscriptionNameWithAmount = entry.subscriptionNameWithAmount,
                billingProvider = entry.billingProvider,
                composer = composerImpl,
                changed = 0,
                defaultFlags = 0
            )
            composerImpl.v(false)
        } else if (entry == PurchaseHistoryEntryKey.entry) {
            val composerImpl = composer as p_2
            composerImpl.g0(-1262785213) // group key for PurchaseHistoryEntry branch
            // Only bits 0x1c00 of dirty are passed on, combined with 0x180; for example, dirty
            // 0x1c06 gives changed 0x1d80.
            SettingsMenuItems.SettingsMenuItem(
                icon = entry.icon,
                title = entry.title,
                buttonName = ButtonName.TO_PURCHASE_HISTORY,
                onClick = onNavigateToPurchaseHistoryScreen,
                composer = composerImpl,
                changed = (currentDirty and 0x1c00) or 0x180,
                defaultFlags = 0
            )
            composerImpl.v(false)
        } else {
            val composerImpl = composer as p_2
            // Entries of no known kind still get a matching g0 and v(false) pair but add no
            // content.
            composerImpl.g0(-1262784906) // group key for other entries
            composerImpl.v(false)
        }
    }
}
