/*
 * Draws one row of the purchase history list. It takes the item at the given index from the loaded
 * screen state, renders it with HistoryItemComposable, and then adds a themed divider unless the
 * row is the last one. LazyColumnContentLambda builds this as the per-index content, and
 * ItemKeyLambda keys the same indices. The screen state must already be ScreenStateLoaded holding
 * PurchaseHistoryItem values, because both list reads cast without checking.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

import androidx.compose.foundation.g
import androidx.compose.foundation.lazy.d_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2
import androidx.compose.material3.s_2
import androidx.compose.ui.graphics.z_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import uistate.ScreenState
import uistate.ScreenStateLoaded

internal class ItemContentLambda(private val screenState: ScreenState) : (d_2, Int, j_2, Int) -> Unit {
    override fun invoke(lazyList: d_2, index: Int, composable: j_2, changed: Int) {
        var r = changed
        val state = screenState as ScreenStateLoaded
        val list = state.data as List<PurchaseHistoryItem>
        val item = list.get(index);
        var p6 = r
        // When the bits under 0x70 of changed are all zero, the composer's d(index) result merges
        // in 0x20 (true) or 0x10 (false). The skip test below reads this merged value, not the raw
        // argument.
        if ((r and 0x70) == 0x0) {
            p6 = r or (if ((composable as p_2).d(index)) 0x20 else 0x10)
        }

        // skip when nothing relevant changed
        if ((p6 and 0x2d1) == 0x90 && (composable as p_2).D()) {
            composable.a0()
            return
        }
        HistoryItemComposable(null, item, composable, 0x40, 0x1)
        val items = state.data as List<PurchaseHistoryItem>
        // divider between items, not after the last one
        if (index in 0 until items.lastIndex) {
            // The divider's modifier chains dividerThickness, a 1.0f fraction and contentSpacing
            // from LocalDimens, then the borders.divider color from LocalColors.
            val p = l_2.a
            val composer = composable as p_2
            val dimens = composer.l(ThemeLocals.LocalDimens)
            val f = (dimens as ThemeDimens).dividerThickness
            val modifier = n0_2.f(p, f)
            val f2 = n0_2.e(modifier, 1.0f)
            val dimens2 = composer.l(ThemeLocals.LocalDimens)
            val h = (dimens2 as ThemeDimens).contentSpacing
            val modifier2 = a_2.B(f2, h, 0.0f, 0x2)
            val color = (composer.l(ThemeLocals.LocalColors) as ThemeColors).borders.divider
            val mod = g.e(modifier2, color, z_2.a)
            s_2.e(mod, 0.0f, 0L, composable, 0, 0x6)
        }
    }
}
