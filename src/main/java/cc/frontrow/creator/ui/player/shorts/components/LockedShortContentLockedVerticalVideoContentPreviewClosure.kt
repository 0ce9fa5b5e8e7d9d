/*
 * Shows ComponentsKt.LockedVerticalVideoContentPreview wrapped in ThemeLocals.AppTheme. After that
 * it stores a new instance of itself in the d field of whatever x() returns, so the same preview
 * can be invoked again.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.jvm.internal.Lambda

internal class LockedShortContentLockedVerticalVideoContentPreviewClosure(private val changed: Int) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val updatedChanged = w_2.a0(this.changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-1503933708)
        // The theme call is replaced by a0() only when the updated value is 0 and D() returns
        // true.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            val marker = q_2.a
            ThemeLocals.AppTheme(ComponentsKt.LockedVerticalVideoContentPreview, composerImpl, 6)
        }
        val x = composerImpl.x()
        if (x != null) {
            // The new instance holds updatedChanged, so a later invoke starts from that value
            // instead of the first one.
            x.d = LockedShortContentLockedVerticalVideoContentPreviewClosure(updatedChanged)
        }
    }
}
