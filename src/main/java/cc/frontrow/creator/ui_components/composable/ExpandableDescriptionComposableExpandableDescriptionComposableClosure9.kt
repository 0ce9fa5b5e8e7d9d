/*
 * Calls the member form of ExpandableDescriptionComposable on the captured receiver again, passing
 * the same description, expansion flag, properties and both callbacks along with the Composer it
 * is given.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class ExpandableDescriptionComposableExpandableDescriptionComposableClosure9(
  private val thisExpandableDescriptionComposable: v_2,
  private val description: String,
  private val isExpanded: Boolean,
  private val properties: SectionItem,
  private val onVisualOverflowStateChanged: (Boolean) -> Unit,
  private val onClick: () -> Unit,
  private val changed: Int,
  private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int
  ) {
    // The receiver, the arguments and defaultFlags are passed unchanged, and the only change is
    // that the lowest bit of the captured changed flags is set first.
    thisExpandableDescriptionComposable.ExpandableDescriptionComposable(
      description = description,
      isExpanded = isExpanded,
      properties = properties,
      onVisualOverflowStateChanged = onVisualOverflowStateChanged,
      onClick = onClick,
      composer = p1,
      changed = updateChangedFlags(changed or 0b0001),
      defaultFlags = defaultFlags
    )
  }
}
