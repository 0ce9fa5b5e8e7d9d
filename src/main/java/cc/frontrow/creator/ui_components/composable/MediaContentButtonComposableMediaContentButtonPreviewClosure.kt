/*
 * Preview body that, inside a restart group, draws a MediaContentButtonComposable with fixed
 * sample values, then registers a copy of itself so the group can run again when it recomposes.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class MediaContentButtonComposableMediaContentButtonPreviewClosure(
  private val changed: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    k: Int
  ) {
    val changedFlags = updateChangedFlags(changed or 0b0001)
    p1.startRestartGroup(1624812862)
    // The button is drawn unless the updated flags are zero and the composer allows skipping.
    if (changedFlags == 0 && p1.skipping) {
      p1.skipToGroupEnd()
    } else {
      // The modifier and the click action are passed as null, and the changed and default flags
      // are fixed constants.
      MediaContentButtonComposable(
        modifier = null,
        icon = ResourceMenuIcon(2131231275),
        iconTint = 0L,
        text = "37",
        onClickAction = null,
        buttonBackgroundColor = androidx.compose.ui.graphics.r_2.c,
        iconSize = 0f,
        composer = p1,
        changed = 199680,
        defaultFlags = 85
      )
    }
    // Registers a fresh instance to run again when this group recomposes
    p1.endRestartGroup()?.updateScope(
      MediaContentButtonComposableMediaContentButtonPreviewClosure(
        changed = changedFlags,
      )
    )
  }
}
