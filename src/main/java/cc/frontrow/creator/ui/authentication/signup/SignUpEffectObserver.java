/*
 * Holds a coroutine scope, a CredentialHelper, an Android Context and the auth form state. When
 * its a() callback fires, it builds a SignUpScreenKt$SignUpScreen$7$1$1$1 from the last three and
 * hands it, with the scope, to D_2.z. The constructor only stores references, and all the work
 * happens in a().
 */
package cc.frontrow.creator.ui.authentication.signup;

import android.content.Context;

import androidx.compose.runtime.G_2;

import app.auth.form.AuthFormFieldWrapper;
import cc.frontrow.creator.ui.utils.CredentialHelper;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.D_2;

public final class SignUpEffectObserver implements G_2 {
    public final AuthFormFieldWrapper $state;
    public final Context $context;
    public final B_2 $scope;
    public final CredentialHelper $utils;

    public SignUpEffectObserver(B_2 scope, CredentialHelper credentialHelper, Context context, AuthFormFieldWrapper authFormFieldWrapper) {
        this.$scope = scope;
        this.$utils = credentialHelper;
        this.$context = context;
        this.$state = authFormFieldWrapper;
    }

    // Launches the sign-up effect in the captured coroutine scope.
    @Override // androidx.compose.runtime.G_2
    public final void a() {
        AuthFormFieldWrapper authFormFieldWrapper = this.$state;
        Context context = this.$context;
        CredentialHelper credentialHelper = this.$utils;
        // The effect takes the helper, context and form state in that order, not in the
        // constructor's order, and the trailing null is its fourth argument.
        SignUpScreenKt$SignUpScreen$7$1$1$1 effect = new SignUpScreenKt$SignUpScreen$7$1$1$1(credentialHelper, context, authFormFieldWrapper, null);
        D_2.z(this.$scope, null, null, effect, 3);
    }
}
