/*
 * Opens the delete-account confirmation by setting the shared flag to true, but only while input
 * is unlocked.
 */
package cc.frontrow.creator.ui.settings.general

import androidx.compose.runtime.MutableState

internal class GeneralSettingsScreenGeneralSettingsScreenClosure8x4x1(
  val inputLocked: Boolean,
  val showConfirmDeleteAccountDialog: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // inputLocked is the value captured when this instance was built, so a locked tap is simply
    // ignored.
    if( !inputLocked ) {
      showConfirmDeleteAccountDialog.value = true
    }
  }
}
