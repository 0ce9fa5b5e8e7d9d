/*
 * Handles the sign-in submit button. It records an AUTH_CONFIRMATION click, validates every field
 * in formFields, and then either passes the email and password to AuthViewModel.tryLogIn or shows
 * the prepared alert. All inputs are fixed at construction, so one instance serves repeated
 * presses of the same form.
 */
package cc.frontrow.creator.ui.authentication.signin;

import android.content.Context;

import androidx.compose.ui.platform.Q0_2;
import androidx.compose.ui.platform.g0_2;

import cc.frontrow.creator.components.designsystem.alert.AlertVisuals;
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState;
import cc.frontrow.creator.data.rudder.events.ButtonName;
import cc.frontrow.creator.ui.authentication.AuthViewModel;
import cc.frontrow.creator.ui.authentication.components.AuthFormComposablesKt;

import events.ButtonTracking;

import app.auth.form.AuthFormFieldWrapper;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import tracking.AnalyticsTracker;

public final class SignInSubmitAction implements Function0 {
    public final AnalyticsTracker analyticsTracker;
    public final Map formFields;
    public final Context context;
    public final Q0_2 keyboardController;
    public final AuthViewModel viewModel;
    public final AuthFormFieldWrapper emailField;
    public final AuthFormFieldWrapper passwordField;
    public final FrontrowAlertState alertState;
    public final AlertVisuals alertVisuals;

    public SignInSubmitAction(AnalyticsTracker analyticsTracker, Map map, Context context, Q0_2 keyboardController, AuthViewModel authViewModel, AuthFormFieldWrapper authFormFieldWrapper, AuthFormFieldWrapper authFormFieldWrapper2, FrontrowAlertState frontrowAlertState, AlertVisuals alertVisuals) {
        this.analyticsTracker = analyticsTracker;
        this.formFields = map;
        this.context = context;
        this.keyboardController = keyboardController;
        this.viewModel = authViewModel;
        this.emailField = authFormFieldWrapper;
        this.passwordField = authFormFieldWrapper2;
        this.alertState = frontrowAlertState;
        this.alertVisuals = alertVisuals;
    }

    @Override
    public final Object invoke() {
        ButtonName buttonName = ButtonName.AUTH_CONFIRMATION;
        // The click is tracked before validation, so failed submissions are counted too.
        ButtonTracking.trackButtonClick(this.analyticsTracker, buttonName);
        // tryLogIn is reached only when validateAll returns true for the whole map.
        if (AuthFormComposablesKt.validateAll(this.context, null, null, this.formFields)) {
            // The controller may be null, so it is checked before the cast to g0_2 and the call to
            // a.
            if (this.keyboardController != null) {
                ((g0_2) this.keyboardController).a();
            }
            // Each value goes through StringsKt.f0 and toString, so tryLogIn receives Strings
            // built from the fields' values at the moment of the press.
            String email = StringsKt.f0(this.emailField.textInputState.getValue()).toString();
            String password = StringsKt.f0(this.passwordField.textInputState.getValue()).toString();
            this.viewModel.tryLogIn(email, password);
        } else {
            // When validation fails, nothing is sent to the view model, and the alert built from
            // alertVisuals is shown instead.
            FrontrowAlertState.show$default(this.alertState, this.alertVisuals, null, 6);
        }
        return Unit.a;
    }
}
