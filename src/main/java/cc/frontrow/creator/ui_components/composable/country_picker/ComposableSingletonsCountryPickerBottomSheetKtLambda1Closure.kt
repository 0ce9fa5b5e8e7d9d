/*
 * Renders one lazy-list item by building a modifier from theme values and passing it to s_2.e. The
 * modifier starts from n0_2.e(Modifier, 1.0f), applies a_2.B with the theme's dividerPadding, then
 * n0_2.f with dividerThickness. It then fills the background with the palette's divider border
 * colour in a rectangle shape. When Compose reports nothing changed, the lambda skips this work.
 */
package cc.frontrow.creator.ui_components.composable.country_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.s_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsCountryPickerBottomSheetKtLambda1Closure :
    Lambda<Unit>(3), Function3<LazyItemScope, Composer?, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // Masking with 0x51 keeps only the tested change bits. For example, changed = 16 masks to
        // 16 and skips when the composer is skipping, while changed = 0 masks to 0 and renders.
        if (changed and 0x51 != 16 || !composer!!.skipping) {
            val content = q_2.a
            val modifier = n0_2.f(a_2.B(
                n0_2.e(Modifier, 1.0f), 0.0f, composer!!.consume(ThemeLocals.LocalDimens).dividerPadding, 1), composer.consume(ThemeLocals.LocalDimens).dividerThickness)
                .background(composer.consume(ThemeLocals.LocalColors).palette.border.divider, RectangleShape)
            s_2.e(modifier, 0.0f, 0, composer, 0, 6)
            return
        }
        composer.skipToGroupEnd()
    }
}
