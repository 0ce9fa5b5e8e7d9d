package cc.frontrow.creator.ui.authentication.bottomsheets.agerequirement

import android.content.Context
import androidx.compose.ui.platform.Q0_2
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.ui.authentication.components.validateAll
import app.auth.form.AuthFormFieldWrapper
import formatting.formatDate
import java.util.Locale
import localization.DateFormatPatterns

/**
 * Action performed when user confirms age
 */
internal class AgeConfirmAction(
    val onFocusClear: Q0_2?,
    val validationErrors: Map<String, String>,
    val context: Context,
    val alertPresenter: FrontrowAlertState,
    val alertConfig: AlertVisuals,
    val appDependencies: AuthFormFieldWrapper,
    val onSubmit: (dob: String) -> Unit,
    val locale: Locale?,
) : () -> Unit {
    override fun invoke() {
        // Focus is cleared before validating so the form is no longer being edited when the alert
        // may show.
        onFocusClear?.a()
        if (!validateAll(
                context,
                null,
                null,
                validationErrors,
            )
        ) {
            // On a validation failure the alert is shown and onSubmit is never called.
            alertPresenter.show(alertConfig)
            return
        }

        val authFormSubmission = appDependencies.textInputState.currentValue()
        // The date is formatted with the pattern for the given locale; a null locale throws here,
        // after validation passed.
        onSubmit(
            authFormSubmission.formatDate(
                DateFormatPatterns.patternFor(locale!!),
            ),
        )
    }
}
