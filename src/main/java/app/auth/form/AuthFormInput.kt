/*
 * Carries the loading flag and which optional sign-up fields, checkboxes and minimum age a form
 * uses; everything but isLoading defaults to off or absent.
 */
package app.auth.form

data class AuthFormInput(
    val isLoading: Boolean,
    val showBirthdayInput: Boolean = false,
    val hasPasswordInput: Boolean = false,
    val hasEmail: Boolean = false,
    val hasUsername: Boolean = false,
    val channelName: String? = null,
    val showBirthdayCheckbox: Boolean = false,
    val hasReceiveUpdatesCheckbox: Boolean = false,
    val hasPhoneNumber: Boolean = false,
    val minimumAgeRequired: Int? = null
)
