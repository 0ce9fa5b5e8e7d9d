/*
 * Draws the locked preview by wrapping LockedPreviewContent in ThemeLocals.ThemeContent inside a
 * restart group. Each run opens the group, either draws or skips, and closes it. Only then does it
 * hand the returned scope a new instance of itself carrying the updated flags.
 */
package cc.frontrow.creator.ui_components.design_system.card.components.courses

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.runtime.updateChangedFlags

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

@Suppress("NOTHING_TO_INLINE", "LocalVariableName")
class CourseDescriptionComposableCourseDescriptionComposableLockedPreviewClosure(private val `$$changed`: Int) :
        Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val `$changed` = updateChangedFlags(`$$changed` or 0b0001)
        val spacing = DescriptionSpacing
        val `$composer` = composer as ComposerImpl
        `$composer`.startRestartGroup(1473458432)
        // Draws the themed content unless no flags are set and the composer is skipping; in that
        // case the group's existing content is kept.
        if (`$changed` != 0 || !`$composer`.skipping) {
            val slot = q_2.a
            ThemeLocals.ThemeContent(LockedPreviewContent, `$composer`, 6)
        } else {
            `$composer`.skipToGroupEnd()
        }
        val scope = `$composer`.endRestartGroup()
        // register this block so the scope can recompose the preview
        if (scope != null) {
            scope.updateScope(CourseDescriptionComposableCourseDescriptionComposableLockedPreviewClosure(`$changed`))
        }
    }
}
