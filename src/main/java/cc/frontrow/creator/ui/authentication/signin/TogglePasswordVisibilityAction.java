/*
 * Flips the enabled flag of a password field's TextInputState after recording a
 * TOGGLE_PASSWORD_VISIBILITY click. Both branches of invoke are identical, so type only tells
 * apart the instances built by PasswordToggleContent.
 */
package cc.frontrow.creator.ui.authentication.signin;

import cc.frontrow.creator.data.rudder.events.ButtonName;

import events.ButtonTracking;

import app.auth.form.AuthFormFieldWrapper;

import app.input.validation.TextInputState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tracking.AnalyticsTracker;

public final class TogglePasswordVisibilityAction implements Function0 {
    public final int type;
    public final AnalyticsTracker analyticsTracker;
    public final AuthFormFieldWrapper passwordField;

    /**
     * Parameters arrive in the order type, field, tracker, which is the order
     * PasswordToggleContent uses.
     */
    public TogglePasswordVisibilityAction(int type, AuthFormFieldWrapper passwordField, AnalyticsTracker analyticsTracker) {
        this.type = type;
        this.analyticsTracker = analyticsTracker;
        this.passwordField = passwordField;
    }

    @Override
    public final Object invoke() {
        ButtonName buttonName;
        switch (this.type) {
            case 0:
                {
                    buttonName = ButtonName.TOGGLE_PASSWORD_VISIBILITY;
                    // Tracking comes first, so the click is logged even if the state write below
                    // throws.
                    ButtonTracking.trackButtonClick(this.analyticsTracker, buttonName);
                    TextInputState inputState = this.passwordField.textInputState;
                    // Reads getEnabled and writes its negation into enabledState, so true becomes
                    // false and false becomes true. Two presses therefore restore the original
                    // value.
                    Boolean valueOf = !inputState.getEnabled();
                    inputState.enabledState.setValue(valueOf);
                    return Unit.a;
                }
            default:
                {
                    buttonName = ButtonName.TOGGLE_PASSWORD_VISIBILITY;
                    ButtonTracking.trackButtonClick(this.analyticsTracker, buttonName);
                    TextInputState inputState = this.passwordField.textInputState;
                    Boolean valueOf = !inputState.getEnabled();
                    inputState.enabledState.setValue(valueOf);
                    return Unit.a;
                }
        }
    }
}
