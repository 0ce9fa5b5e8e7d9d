/*
 * Shows ActivityListSingletons.emptyListPreview inside ThemeLocals.AppTheme. After drawing, it
 * places a new copy of itself in the scope that x() returns, so the same call can run again with
 * its updated flags.
 */
package cc.frontrow.creator.ui.activity.components.list

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class ActivityListPreviewActivityEmptyListClosure(
    private val changedFlags: Int
) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        val updatedFlags = w_2.a0(changedFlags or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-1683727791)
        // updatedFlags comes from changedFlags or 1, so this branch runs only if w_2.a0 returns 0
        // for that value and composerImpl.D() is true; otherwise the preview is drawn.
        if (updatedFlags == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            ThemeLocals.AppTheme(ActivityListSingletons.emptyListPreview, composerImpl, 6)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            // The copy carries updatedFlags, not the original changedFlags, so the next run sends
            // updatedFlags or 1 to w_2.a0.
            scope.d = ActivityListPreviewActivityEmptyListClosure(updatedFlags)
        }
    }
}
