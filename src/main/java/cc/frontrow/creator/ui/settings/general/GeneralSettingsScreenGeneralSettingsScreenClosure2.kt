/*
 * Callback that receives a CreatorSnackbarVisuals and ignores it; invoking it changes nothing.
 */
package cc.frontrow.creator.ui.settings.general

import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals

internal object GeneralSettingsScreenGeneralSettingsScreenClosure2 : (CreatorSnackbarVisuals) -> Unit {
  override fun invoke(it: CreatorSnackbarVisuals) {
  }
}
