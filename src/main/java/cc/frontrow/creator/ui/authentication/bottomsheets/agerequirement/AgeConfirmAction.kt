/*
 * Handles the confirm tap of the age sheet as a plain function object. It hides the keyboard and
 * checks every form field through validateAll. On failure it shows the configured alert; otherwise
 * it formats the entered date with the locale's date pattern and passes it to onSubmit.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.ui.authentication.components.validateAll
import app.auth.form.AuthFormFieldWrapper
import app.auth.form.AuthFormValidator
import cc.frontrow.creator.ui.authentication.signup.entities.AuthInputField
import datetime.DateFormatPatterns
import datetime.formatDate
import java.util.Locale

/**
 * Action performed when user confirms age
 */
internal class AgeConfirmAction(
    val onFocusClear: SoftwareKeyboardController?,
    val validationErrors: Map<AuthInputField, AuthFormValidator>,
    val context: Context,
    val alertPresenter: FrontrowAlertState,
    val alertConfig: AlertVisuals,
    val appDependencies: AuthFormFieldWrapper,
    val onSubmit: (dob: String) -> Unit,
    val locale: Locale?,
) : () -> Unit {
    override fun invoke() {
        // The keyboard is hidden before validation, so it is dismissed on both the failure path
        // and the success path.
        onFocusClear?.hide()
        if (!validationErrors.validateAll(
                context,
                null,
                null,
            )
        ) {
            // A failed check stops here, so onSubmit is never called with unvalidated input.
            alertPresenter.show(alertConfig)
            return
        }

        // The current text of the input state is reformatted with the locale's pattern, and locale
        // must be non-null by this point.
        val authFormSubmission = appDependencies.textInputState.value
        onSubmit(
            authFormSubmission.formatDate(
                DateFormatPatterns.datePattern(locale!!),
            ),
        )
    }
}
