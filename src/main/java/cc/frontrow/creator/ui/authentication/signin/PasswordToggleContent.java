/*
 * Supplies a password field's action button as a composable body. It reads whether the field's
 * input state is enabled, builds or reuses a TogglePasswordVisibilityAction tied to the same field
 * and tracker, and renders TextFieldKt.ActionButton with both. The two branches of invoke differ
 * only in the group key passed to Y and in the type handed to the action. Type 0 picks the first
 * branch, and any other value picks the second.
 */
package cc.frontrow.creator.ui.authentication.signin;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.i_2;
import androidx.compose.runtime.n_2;

import app.auth.form.AuthFormFieldWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.forms.TextFieldKt;

import tracking.AnalyticsTracker;

public final class PasswordToggleContent implements Function2 {
    public final int type;
    public final AuthFormFieldWrapper passwordField;
    public final AnalyticsTracker analyticsTracker;

    public PasswordToggleContent(int i, AuthFormFieldWrapper passwordField, AnalyticsTracker analyticsTracker) {
        this.type = i;
        this.passwordField = passwordField;
        this.analyticsTracker = analyticsTracker;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    n_2 composerImpl;
                    // C() is consulted only when the low two bits of p2 equal 2, and if it returns
                    // true, S() runs instead of rendering. Example: p2 = 6 gives 6 & 3 = 2, so C()
                    // decides; p2 = 3 gives 3, so the button is always rendered.
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (n_2) composer).C()) {
                        composerImpl.S();
                    } else {
                        AuthFormFieldWrapper authFormFieldWrapper = this.passwordField;
                        boolean enabled = authFormFieldWrapper.textInputState.getEnabled();
                        n_2 composerImpl1 = (n_2) composer;
                        composerImpl1.Y(-968873663);
                        AnalyticsTracker analyticsTracker = this.analyticsTracker;
                        // The bitwise | runs both h checks every time, so the field is still
                        // checked when the tracker already reports a change. The stored action is
                        // rebuilt when either check is true or the slot holds i_2.a.
                        boolean changed = composerImpl1.h(analyticsTracker) | composerImpl1.h(authFormFieldWrapper);
                        Object remembered = composerImpl1.O();
                        if (changed || remembered == i_2.a) {
                            remembered = new TogglePasswordVisibilityAction(0, authFormFieldWrapper, analyticsTracker);
                            composerImpl1.i0(remembered);
                        }
                        Function0 onToggle = (Function0) remembered;
                        composerImpl1.q(false);
                        // This enabled flag is the same one TogglePasswordVisibilityAction flips,
                        // so after a toggle the next call of invoke passes the opposite value
                        // here.
                        TextFieldKt.ActionButton(enabled, onToggle, 0L, composerImpl1, 0, 4);
                    }
                    return Unit.a;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    n_2 composerImpl;
                    if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (n_2) composer).C()) {
                        composerImpl.S();
                    } else {
                        AuthFormFieldWrapper authFormFieldWrapper = this.passwordField;
                        boolean enabled = authFormFieldWrapper.textInputState.getEnabled();
                        n_2 composerImpl1 = (n_2) composer;
                        composerImpl1.Y(-450051071);
                        AnalyticsTracker analyticsTracker = this.analyticsTracker;
                        boolean changed = composerImpl1.h(analyticsTracker) | composerImpl1.h(authFormFieldWrapper);
                        Object remembered = composerImpl1.O();
                        if (changed || remembered == i_2.a) {
                            remembered = new TogglePasswordVisibilityAction(1, authFormFieldWrapper, analyticsTracker);
                            composerImpl1.i0(remembered);
                        }
                        Function0 onToggle = (Function0) remembered;
                        composerImpl1.q(false);
                        TextFieldKt.ActionButton(enabled, onToggle, 0L, composerImpl1, 0, 4);
                    }
                    return Unit.a;
                }
        }
    }
}
