/*
 * Factory that creates the observable flag for whether the sheet may show. The flag starts false
 * when portraitOnly is true and true otherwise, and writing an equal value records no change.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal class FrontrowBottomSheetFrontrowBottomSheetCanShowBottomSheetClosure2x1(
  private val portraitOnly: Boolean
) : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(!portraitOnly, structuralEqualityPolicy())
}
