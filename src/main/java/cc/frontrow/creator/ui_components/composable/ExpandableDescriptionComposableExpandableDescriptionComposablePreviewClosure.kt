/*
 * Restartable preview body that draws AppTheme around a shared preview content inside a restart
 * group, then registers a copy of itself so the group can run again when it recomposes.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ExpandableDescriptionComposableExpandableDescriptionComposablePreviewClosure(
  private val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    k: Int
  ) {
    val changedFlags = updateChangedFlags(changed or 0b0001)
    p1.startRestartGroup(430992345)
    // The body is skipped only when the updated flags are zero and the composer reports that it
    // may skip.
    if (changedFlags == 0 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      ThemeLocals.AppTheme(ExpandableDescriptionPreviewSingletons.content, p1, 6)
    }
    // Registers a fresh instance to run again when this group recomposes
    p1.endRestartGroup()?.updateScope(
      ExpandableDescriptionComposableExpandableDescriptionComposablePreviewClosure(
        changed = changedFlags,
      )
    )
  }
}
