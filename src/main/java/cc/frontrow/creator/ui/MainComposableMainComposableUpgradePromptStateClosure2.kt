/*
 * Produces a new MutableState starting at BottomSheetAction.INITIAL; each call returns a separate
 * object, so a caller keeps one state only by holding onto it.
 */
package cc.frontrow.creator.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction

internal object MainComposableMainComposableUpgradePromptStateClosure2 : Function0<MutableState<BottomSheetAction>> {
  override fun invoke(): MutableState<BottomSheetAction> = mutableStateOf(BottomSheetAction.INITIAL)
}
