/*
 * Confirms account deletion by hiding the confirmation dialog and then asking the view model to
 * delete the account.
 */
package cc.frontrow.creator.ui.settings.general

import androidx.compose.runtime.MutableState

internal class GeneralSettingsScreenGeneralSettingsScreenClosure7x2(
  val viewModel: GeneralSettingsViewModel,
  val showConfirmDeleteAccountDialog: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // Hiding first means the dialog flag is already false before deleteAccount is called.
    showConfirmDeleteAccountDialog.value = false
    viewModel.deleteAccount()
  }
}
