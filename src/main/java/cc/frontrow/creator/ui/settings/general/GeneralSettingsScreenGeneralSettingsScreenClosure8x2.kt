/*
 * Handles a last-name edit by sending the new last name together with the first-name field's
 * current text to onInputChanged, so every call carries both names.
 */
package cc.frontrow.creator.ui.settings.general

import cc.frontrow.creator.ui_components.composable.input.state.TextInputState

internal class GeneralSettingsScreenGeneralSettingsScreenClosure8x2(
  val viewModel: GeneralSettingsViewModel,
  val firstNameInputState: TextInputState,
) : (String) -> Unit {
  override fun invoke(lastName: String) {
    viewModel.onInputChanged(
      firstName = firstNameInputState.value,
      lastName = lastName
    )
  }
}
