/*
 * A no-argument action that either saves the edited profile or resets the three input fields,
 * chosen by kind. The secondary constructor used sets the kind. Kind 0 validates the email against
 * a Context and passes the trimmed field values to the view model. Kind 1 copies the stored
 * profile into the fields and then runs a done callback.
 */
package cc.frontrow.creator.ui.settings.general

import android.content.Context
import androidx.compose.runtime.State
import app.input.validation.TextInputState
import profile.UserProfile
import kotlin.text.trim

// kind 0 validates and saves the edited profile, kind 1 resets the fields from the stored profile
class GeneralSettingsAction2(
    private val emailField: TextInputState,
    private val firstNameField: TextInputState,
    private val lastNameField: TextInputState,
    private val target: Any,
    private val wrapper: Any,
    private val kind: Int
) : () -> Unit {
    /**
     * Kind 0: the Context is held in target and the view model in wrapper, which is what the casts
     * in invoke expect.
     */
    constructor(
        emailField: TextInputState,
        context: Context,
        firstNameField: TextInputState,
        lastNameField: TextInputState,
        viewModel: GeneralSettingsViewModel
    ) : this(emailField, firstNameField, lastNameField, context, viewModel, 0)

    /**
     * Kind 1: onDone is held in target and the profile state in wrapper.
     */
    constructor(
        emailField: TextInputState,
        firstNameField: TextInputState,
        lastNameField: TextInputState,
        onDone: () -> Unit,
        profileState: State<UserProfile?>
    ) : this(emailField, firstNameField, lastNameField, onDone, profileState, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                // Only the email is validated; when it fails nothing is saved, and the name fields
                // are never checked.
                if (emailField.validate(target as Context)) {
                    val first = firstNameField.value.trim().toString()
                    val last = lastNameField.value.trim().toString()
                    val email = emailField.value.trim().toString()
                    val viewModel = wrapper as GeneralSettingsViewModel
                    viewModel.updateProfile(first, last, email)
                }
            }
            else -> {
                // A null profile makes all three fields empty strings, for example clearing a
                // half-typed email.
                val holder = wrapper as State<UserProfile?>
                val email = holder.value?.email ?: ""
                val first = holder.value?.firstName ?: ""
                val last = holder.value?.lastName ?: ""
                emailField.value = email
                firstNameField.value = first
                // The fields are reset before the callback runs, so onDone sees the restored
                // values.
                lastNameField.value = last
                (target as () -> Unit).invoke()
            }
        }
    }
}
