/*
 * Acts as a one-argument function bound to a RequiredCheckboxState receiver and labelled as its
 * onCheckedChange reference; invoking it stores the new checked value and, only when the value is
 * true, hides the error and clears its text.
 */
package cc.frontrow.creator.ui.authentication.components

import kotlin.jvm.internal.FunctionReferenceImpl
import app.input.validation.RequiredCheckboxState

internal class SignupCheckboxComposableSignupCheckboxComposableClosure2x1x1x1(receiver: Any?) : FunctionReferenceImpl(
    1, receiver, RequiredCheckboxState::class.java, "onCheckedChange", "onCheckedChange(Z)V", 0
), Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The cast throws a ClassCastException if the bound receiver is not a
        // RequiredCheckboxState.
        val receiver = this.receiver as RequiredCheckboxState
        receiver.getChecked().setValue(p1)
        if (p1) {
            // Checking the box clears any pending validation error.
            receiver.getErrorVisible().setValue(false)
            receiver.getErrorText().setValue(null)
        }
    }
}
