/*
 * Closes the delete-account confirmation by writing false into the shared Compose state flag held
 * as showConfirmDeleteAccountDialog.
 */
package cc.frontrow.creator.ui.settings.general

import androidx.compose.runtime.MutableState

internal class GeneralSettingsScreenGeneralSettingsScreenClosure7x1x1(
  val showConfirmDeleteAccountDialog: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    showConfirmDeleteAccountDialog.value = false
  }
}
