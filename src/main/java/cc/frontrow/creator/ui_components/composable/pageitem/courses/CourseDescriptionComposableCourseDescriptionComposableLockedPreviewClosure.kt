/*
 * Restartable preview that renders lambda1 inside AppTheme. It opens a restart group, draws or
 * skips the content, and closes the group. It then registers a copy of itself carrying the updated
 * flags so Compose can re-run it later.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.theme.AppTheme

internal class CourseDescriptionComposableCourseDescriptionComposableLockedPreviewClosure(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        val updatedChanged = updateChangedFlags(changed or 1)
        p0.startRestartGroup(1037301517)
        // Skips only when the normalized flags are zero and the composer allows skipping.
        if (updatedChanged == 0 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            AppTheme(content = ComposableSingletonsCourseDescriptionComposableKt.lambda1, p0, 6)
        }
        // When a scope comes back, it is given a new closure holding updatedChanged, which Compose
        // uses to restart this group.
        val scope: ScopeUpdateScope? = p0.endRestartGroup()
        if (scope != null) {
            scope.updateScope(CourseDescriptionComposableCourseDescriptionComposableLockedPreviewClosure(updatedChanged))
        }
    }
}
