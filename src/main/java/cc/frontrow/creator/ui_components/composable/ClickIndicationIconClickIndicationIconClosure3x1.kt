/*
 * Click handler that sets displayAsPressed to true before calling onClick, so the pressed state is
 * already set even if onClick throws.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClickIndicationIconClickIndicationIconClosure3x1(
  private val onClick: () -> Unit,
  private val displayAsPressed: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
  override fun invoke() {
    displayAsPressed.value = true
    onClick()
  }
}
