/*
 * Handles a first-name edit by sending the new first name together with the last-name field's
 * current text to onInputChanged, so every call carries both names.
 */
package cc.frontrow.creator.ui.settings.general

import cc.frontrow.creator.ui_components.composable.input.state.TextInputState

internal class GeneralSettingsScreenGeneralSettingsScreenClosure8x1(
  val viewModel: GeneralSettingsViewModel,
  val lastNameInputState: TextInputState,
) : (String) -> Unit {
  override fun invoke(firstName: String) {
    viewModel.onInputChanged(
      firstName = firstName,
      lastName = lastNameInputState.value
    )
  }
}
