/*
 * Shows the locked variant, ContentStyles.PreviewDetailsLocked, inside ThemeLocals.AppTheme. When
 * x() returns an object, it sets that object's d field to a new instance carrying the updated
 * changed value, so the call can be repeated.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.jvm.internal.Lambda

internal class ShortDetailsPreviewDetailsLockedClosure(
    private val changed: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        val updatedChanged = w_2.a0(this.changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(1951832383)
        // A zero updated value combined with D() returning true makes a0() run and skips the
        // themed content.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            val marker = q_2.a
            ThemeLocals.AppTheme(ContentStyles.PreviewDetailsLocked, composerImpl, 6)
        }
        val x = composerImpl.x()
        if (x != null) {
            // A stored 2 becomes 3 before w_2.a0, and whatever a0 returns is what the new instance
            // keeps.
            x.d = ShortDetailsPreviewDetailsLockedClosure(updatedChanged)
        }
    }
}
