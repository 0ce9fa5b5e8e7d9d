/*
 * Keeps the arguments of one FrontrowBottomSheet call so it can be repeated: modifier, state,
 * dismiss callback, drag handle, portraitOnly flag and content. It also keeps the call's changed
 * flags and default mask, and it forwards the default mask as it was captured.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts FrontrowBottomSheet with the captured arguments on recomposition
internal class FrontrowBottomSheetFrontrowBottomSheetClosure6(
  private val `$modifier`: Modifier,
  private val `$state`: f2_2,
  private val `$onDismissRequest`: () -> Unit,
  private val `$dragHandle`: Function2<Composer, Int, Unit>,
  private val `$portraitOnly`: Boolean,
  private val `$content`: (ColumnScope, Composer, Int) -> Unit,
  private val `$$changed`: Int,
  private val `$$default`: Int
) : Function2<Composer, Int, Unit> {
  /**
   * The lowest bit of the stored changed value is set with or 1 before updateChangedFlags
   * processes it. For example, a stored 0 becomes 1, while the flags argument of invoke is
   * ignored.
   */
  override fun invoke(composer: Composer, changed: Int) {
    FrontrowBottomSheet(`$modifier`, `$state`, `$onDismissRequest`, `$dragHandle`, `$portraitOnly`, `$content`,
        composer, updateChangedFlags(`$$changed` or 1), `$$default`)
  }
}
