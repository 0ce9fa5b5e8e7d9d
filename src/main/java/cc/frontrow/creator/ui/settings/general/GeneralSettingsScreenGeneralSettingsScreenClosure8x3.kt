/*
 * Composable slot that shows the verify-email button only when a profile is present and not
 * verified. It reads the profile and verification states while composing, so changes to them
 * recompose the slot. The button's loading flag follows the verification request state. It is
 * enabled only when input is unlocked, and pressing it asks the view model to send a verification
 * email.
 */
package cc.frontrow.creator.ui.settings.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.isLoading
import cc.frontrow.creator.ui.settings.general.components.VerifyEmailButton

internal class GeneralSettingsScreenGeneralSettingsScreenClosure8x3(
  val inputLocked: Boolean,
  val userProfile: State<UserProfile?>,
  val verifyEmailState: State<ScreenState<Boolean>>,
  val viewModel: GeneralSettingsViewModel,
) : @Composable (Color) -> Unit {
  @Composable
  override fun invoke(it: Color) {
    // Only unverified profiles get the button to send a verification link
    val profile = userProfile.value
    // A null profile renders nothing, just like a verified one.
    if (profile != null && !profile.isVerified) {
      // Passed positionally: whether verification is loading, whether input is unlocked, and the
      // click action.
      VerifyEmailButton(
        verifyEmailState.value.isLoading(),
        !inputLocked,
        { viewModel.sendVerificationEmail() },
      )
    }
  }
}
