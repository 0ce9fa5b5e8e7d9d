/*
 * Adapts a required-checkbox state to the auth form validator, ignoring the area and country
 * arguments.
 */
package app.auth.form

import android.content.Context
import app.input.validation.RequiredCheckboxState

data class AuthFormCheckboxWrapper(
    val checkboxState: RequiredCheckboxState
) : AuthFormValidator() {

    override fun validate(context: Context, areaCode: String?, countryIsoCode: String?): Boolean =
        checkboxState.validate(context)
}
