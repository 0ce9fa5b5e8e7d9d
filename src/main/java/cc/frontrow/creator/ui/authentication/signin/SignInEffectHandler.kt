/*
 * Runs the one-off side effects of a finished sign-in as a DisposableEffect body: on entry it logs
 * a UserSignInCompleted event, shows the success toast and calls onSignedIn, in that order. The
 * returned dispose callback later offers both trimmed field values to CredentialHelper, unless
 * isLoading is true at that moment.
 */
package cc.frontrow.creator.ui.authentication.signin

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.data.rudder.events.UserSignInCompleted
import cc.frontrow.creator.ui.authentication.AuthViewModel
import cc.frontrow.creator.ui.utils.CredentialHelper
import app.auth.form.AuthFormFieldWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignInEffectHandler(
    val viewModel: AuthViewModel,
    val context: Context,
    val message: String,
    val onSignedIn: () -> Unit,
    val coroutineScope: CoroutineScope,
    val isLoading: MutableState<Boolean>,
    val tracker: CredentialHelper,
    val usernameField: AuthFormFieldWrapper,
    val passwordField: AuthFormFieldWrapper
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        viewModel.trackEvent(UserSignInCompleted())
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        onSignedIn.invoke()
        // When the effect leaves composition the credentials are offered to the password manager,
        // unless the saved-credential lookup is still running.
        return scope.onDispose {
            if (!isLoading.value) {
                // onDispose is not a suspending block, so the save is launched on the passed
                // scope; the field values and isLoading are read when the effect is disposed, not
                // when it was entered.
                coroutineScope.launch {
                    tracker.trySaveCredentials(
                        context,
                        usernameField.textInputState.value.trim(),
                        passwordField.textInputState.value.trim(),
                    )
                }
            }
        }
    }
}
