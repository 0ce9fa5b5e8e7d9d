package cc.frontrow.creator.ui.authentication.signin

import app.auth.form.AuthFormFieldWrapper

/**
 * Forwards typed text to the form field's input state.
 */
class TextFieldCallback(
    val formField: AuthFormFieldWrapper,
    val callbackType: Int
) : Function1<String, Unit> {

    /**
     * Both branches call onValueChange the same way, so callbackType has no effect on the result.
     */
    override fun invoke(it: String) {
        when (callbackType) {
            0 -> formField.textInputState.onValueChange(it)
            else -> formField.textInputState.onValueChange(it)
        }
    }
}
