/*
 * Renders the card preview by providing theme locals around PreviewPlan.content. It then registers
 * a fresh copy of itself on the composer's current scope, so later runs go through the same
 * closure with updated flags.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ChangeMembershipCardPreviewChangeMembershipCardClosure(
    private val changed: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(p1: j_2, p2: Int) {
        // Bit 0 is always set before conversion, so changed 0 becomes 1 ahead of w_2.a0.
        val changed1 = w_2.a0(changed or 1)
        val composer = p1 as p_2
        composer.h0(-1343401312)
        // Rendering is skipped only when changed1 is zero and D() reports true. Otherwise the
        // themed preview is composed.
        if (changed1 == 0 && composer.D()) {
            composer.a0()
        } else {
            // The preview content comes from PreviewPlan.content, wrapped by ThemeLocals.provide
            // with flag 6.
            ThemeLocals.provide(PreviewPlan.content, composer, 6)
        }
        // Re-run this preview with the same flags on recomposition
        val scope: u0_2? = composer.x()
        if (scope != null) {
            // The new closure stores changed1, not the original value, so the next run applies the
            // same or-1 and a0 steps to changed1.
            scope.d = ChangeMembershipCardPreviewChangeMembershipCardClosure(changed1)
        }
    }
}
