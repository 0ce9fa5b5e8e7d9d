/*
 * Runs the credential step of sign-in when its effect fires. Unless the shared
 * credentialsRequested state already holds true, it passes the scope and a new
 * SignInScreenKt$SignInScreen$7$1$1$1 block to D_2.z. That block is built from the credential
 * helper, the context and both form fields.
 */
package cc.frontrow.creator.ui.authentication.signin;

import android.content.Context;

import androidx.compose.runtime.G_2;
import androidx.compose.runtime.c0_2;

import cc.frontrow.creator.ui.utils.CredentialHelper;

import app.auth.form.AuthFormFieldWrapper;

import kotlinx.coroutines.B_2;
import kotlinx.coroutines.D_2;

public final class SignInLaunchedEffect implements G_2 {

    public final B_2 scope;
    public final c0_2 credentialsRequested;
    public final CredentialHelper credentialHelper;
    public final Context context;
    public final AuthFormFieldWrapper emailField;
    public final AuthFormFieldWrapper passwordField;

    public SignInLaunchedEffect(B_2 b_2, c0_2 mutableState, CredentialHelper credentialHelper, Context context, AuthFormFieldWrapper authFormFieldWrapper, AuthFormFieldWrapper authFormFieldWrapper2) {
        this.scope = b_2;
        this.credentialsRequested = mutableState;
        this.credentialHelper = credentialHelper;
        this.context = context;
        this.emailField = authFormFieldWrapper;
        this.passwordField = authFormFieldWrapper2;
    }

    @Override
    public final void a() {
        // a() only reads this flag and never sets it, so each call while it is false starts
        // another block. The value is unboxed, so a null would throw NullPointerException.
        if ((Boolean) this.credentialsRequested.getValue()) {
            return;
        }
        D_2.z(this.scope, null, null, new SignInScreenKt$SignInScreen$7$1$1$1(this.credentialHelper, this.context, this.emailField, this.passwordField, null), 3);
    }
}
