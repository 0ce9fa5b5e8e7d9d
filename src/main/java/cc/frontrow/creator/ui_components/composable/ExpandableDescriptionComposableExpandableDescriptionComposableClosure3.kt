/*
 * Calls ExpandableDescriptionComposable again with the modifier, description and properties it
 * captured, using whatever Composer it is given, so the same call can be repeated with the same
 * arguments.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ExpandableDescriptionComposableExpandableDescriptionComposableClosure3(
  private val modifier: Modifier,
  private val description: String,
  private val properties: SectionItem,
  private val changed: Int,
  private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(p1: Composer, k: Int) {
    // The lowest bit of the captured changed flags is set before they are passed on, and
    // defaultFlags is passed unchanged.
    ExpandableDescriptionComposable(
      modifier = modifier,
      description = description,
      properties = properties,
      composer = p1,
      changed = updateChangedFlags(changed or 0b0001),
      defaultFlags = defaultFlags
    )
  }
}
