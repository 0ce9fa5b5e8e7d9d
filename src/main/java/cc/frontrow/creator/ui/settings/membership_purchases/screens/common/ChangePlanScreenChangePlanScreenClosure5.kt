/*
 * Draws the action row of the plan-change dialog: a full-width button that starts the purchase of
 * the selected plan, a gap, and a full-width outlined cancel button. The start button is wired to
 * a StartPurchaseAction built from the captured context and plan. The cancel button invokes the
 * captured closeDialog callback. Composer, dialog scope and change flags come from the caller on
 * each recomposition.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import plans.MembershipPlan
import resources.StringResourcesKt

import android.content.Context

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.ComposableExtensions
import cc.frontrow.creator.ui_components.design_system.button.FrontrowButton
import cc.frontrow.creator.ui_components.design_system.button.FrontrowRegularButtonStyle
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ChangePlanScreenChangePlanScreenClosure5(
    private val closeDialog: () -> Unit,
    private val context: Context,
    private val selectedPlan: MembershipPlan
) : (v_2, j_2, Int) -> Unit {
    override fun invoke(dialogScope: v_2, composer: j_2, changed: Int) {
        // The mask 0x51 keeps bits 0, 4 and 6 of the change flags, and the test holds only when
        // bit 4 is set and bits 0 and 6 are clear; for example, 18 & 0x51 = 16 passes, while 17 &
        // 0x51 = 17 fails. When it passes and the composer's D() is true, a0() is called and
        // neither button is drawn.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        // The click handler is built from the captured context and plan, so the launch uses
        // whatever plan this closure was created with.
        FrontrowButton.Button(
            ComposableExtensions.fillWidth(l_2.a),
            StringResourcesKt.stringResource(composer, R.string.button_start_purchase),
            null, null, null, null, false, false,
            StartPurchaseAction(context, selectedPlan),
            composer, 0, 252
        )
        // The gap between the buttons is built from l_2.a and the spacing value read from
        // ThemeLocals.dimens, so its size follows the theme rather than a fixed number.
        a_2.d(
            composer,
            n0_2.o(
                l_2.a,
                ((composer as p_2).l(ThemeLocals.dimens) as ThemeDimens).spacing
            )
        )
        // Unlike the start button, this one is given an explicit style and reuses the caller's
        // closeDialog, so cancelling follows whatever dismissal logic the caller set up.
        FrontrowButton.Button(
            ComposableExtensions.fillWidth(l_2.a),
            StringResourcesKt.stringResource(composer, R.string.button_cancel),
            FrontrowRegularButtonStyle.OutlineTransparentDefault,
            null, null, null, false, false,
            closeDialog,
            composer, 384, 248
        )
    }
}
