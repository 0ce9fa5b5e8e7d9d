/*
 * Emits a single layout element whose size comes from the theme's contentSpacing, read through
 * LocalDimens on each composition. It takes no item data, which lets it be one shared object.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.history

import androidx.compose.foundation.lazy.d_2
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.l_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

// Spacer shown below the last history item
internal object PurchaseHistoryScreenLambda1 : (d_2, j_2, Int) -> Unit {
    override fun invoke(it: d_2, composer: j_2, changed: Int) {
        // The composer's skip check is consulted only when the bits under 0x51 of changed equal
        // exactly 0x10. For changed = 0x11 the masked value is 0x11, so the element is always
        // emitted.
        if ((changed and 0x51) == 0x10) {
            val composer = composer as p_2
            if (composer.D()) {
                composer.a0()
                return
            }
        }
        val modifier: l_2 = l_2.a
        val dimens: ThemeDimens = (composer as p_2).l(ThemeLocals.LocalDimens) as ThemeDimens
        a_2.d(composer, n0_2.f(modifier, dimens.contentSpacing))
    }
}
