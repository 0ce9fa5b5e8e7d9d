/*
 * Factory that creates the delete-account dialog flag, starting at false so the dialog stays
 * hidden until requested.
 */
package cc.frontrow.creator.ui.settings.general

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object GeneralSettingsScreenGeneralSettingsScreenShowConfirmDeleteAccountDialogClosure2 : () -> MutableState<Boolean> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
