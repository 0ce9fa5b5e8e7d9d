/*
 * Restartable preview that shows lambda2 inside AppTheme under its own group key. It has the same
 * start, draw-or-skip and end steps as the locked preview. After the group ends, it registers a
 * fresh copy of itself with the updated flags for later recomposition.
 */
package cc.frontrow.creator.ui_components.composable.pageitem.courses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.theme.AppTheme

internal class CourseDescriptionComposableCourseDescriptionComposableUnlockedPreviewClosure(private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(
        p0: Composer,
        p1: Int,
    ) {
        val updatedChanged = updateChangedFlags(changed or 1)
        p0.startRestartGroup(299639444)
        // The content is skipped only when the normalized flags are zero and the composer is
        // skipping.
        if (updatedChanged == 0 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            AppTheme(content = ComposableSingletonsCourseDescriptionComposableKt.lambda2, p0, 6)
        }
        val scope: ScopeUpdateScope? = p0.endRestartGroup()
        // A non-null scope receives a new closure built with updatedChanged, so a restart replays
        // this block.
        if (scope != null) {
            scope.updateScope(CourseDescriptionComposableCourseDescriptionComposableUnlockedPreviewClosure(updatedChanged))
        }
    }
}
