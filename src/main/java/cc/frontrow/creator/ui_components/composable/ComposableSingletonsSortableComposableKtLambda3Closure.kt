/*
 * Holds a stateless two-argument lambda object that calls ContentHeader titled "Featured Merch"
 * over ContentDetailsViewModel.defaultContent, with its modifier wrapped by withHeaderModifier.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function2

internal object ComposableSingletonsSortableComposableKtLambda3Closure : Function2<j_2?, Int, Unit> {
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ) {
        // The else branch, which only calls a0, is taken just when the flags masked with 0xb equal
        // 2 and D() returns true. A null or non-p_2 composer fails the cast.
        if (changed and 0xb != 2 || !(composer as p_2).D()) {
            val composerHook = q_2.a
            // spacingLarge fills the second float of a_2.D here, not the fourth used in the
            // sortable label; the literal "new" and true are passed alongside the title.
            ContentHeader(withHeaderModifier(androidx.compose.foundation.layout.a_2.D(l_2.a,
                    0.0f,
                    ((composer as p_2).l(ThemeLocals.localDimens) as ThemeDimens).spacingLarge,
                    0.0f,
                    0.0f,
                    13)),
                "Featured Merch",
                null,
                false,
                false,
                null,
                true,
                "new",
                null,
                null,
                ContentDetailsViewModel.defaultContent,
                composer,
                14155824,
                6,
                828)
        } else {
            (composer as p_2).a0()
        }
    }
}
