/*
 * Calls ThemeLocals.AppTheme with the empty-screen preview content, then stores a new copy of
 * itself, built with the updated flags, in the d field of the scope returned by x().
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.functions.Function2

internal class EmptyScreenComposableEmptyScreenComposablePreviewClosure(
    private val changedFlags: Int,
) : Function2<j_2?, Int, Unit> {
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ) {
        val updatedFlags = w_2.a0(changedFlags or 1)
        (composer as p_2).also {
            it.h0(-936827399)
            // The changed argument is never read. AppTheme is bypassed only when updatedFlags is 0
            // and D() returns true; in that case a0 runs instead.
            if (updatedFlags == 0 && it.D()) {
                it.a0()
            } else {
                val composerHook = q_2.a
                ThemeLocals.AppTheme(EmptyScreenComposableSingletons.previewContent, it, 6)
            }
            val scope = it.x()
            // Restart the preview with the updated flags on recomposition
            if (scope != null) {
                scope.d = EmptyScreenComposableEmptyScreenComposablePreviewClosure(updatedFlags)
            }
        }
    }
}
